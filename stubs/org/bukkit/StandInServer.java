// Stand-in for the Paper server: enables the plug-in that plugin.yml names, then runs console lines
// "<player> /<command> [args...]". Arguments: the online players, "op:" before an operator's name.
package org.bukkit;

import io.papermc.paper.command.brigadier.BasicCommand;
import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEvents;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {
    public final Map<String, BasicCommand> commands;

    public StandInServer(File folder, String... players) throws ReflectiveOperationException {
        Bukkit.players.clear();
        for (String name : players) {
            Player player = new Player(name.replaceFirst("^op:", ""), name.startsWith("op:"));
            Bukkit.players.put(player.getName(), player);
        }
        Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        // The plug-in is built by calling its public no-argument constructor directly, whereas
        // Paper loads it through its own plug-in class loader.
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.dataFolder = new File(folder, "plugins/" + description.get("name"));
        plugin.onEnable();
        LifecycleEvents.Commands event = new LifecycleEvents.Commands();
        plugin.commandsHandler.accept(event);
        commands = event.commands;
    }

    public void run(String line) {
        String[] words = line.trim().split(" +");
        Player player = Bukkit.getPlayer(words[0]);
        BasicCommand command = words.length < 2 ? null : commands.get(words[1].replaceFirst("^/", ""));
        if (player == null || command == null) {
            System.out.println("No such player or command: " + line);
            return;
        }
        // The command runs with a source whose only value is the player as sender, whereas Paper's
        // source also carries an executor and a location.
        command.execute(() -> player, Arrays.copyOfRange(words, 2, words.length));
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        StandInServer server = new StandInServer(new File("."), args);
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(server::run);
    }
}
