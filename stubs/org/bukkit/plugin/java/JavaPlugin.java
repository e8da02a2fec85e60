// Stand-in for the Paper API: the base of a plug-in, with its config.yml and commands handler.
package org.bukkit.plugin.java;

import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEvents;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.Consumer;

import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public File dataFolder;
    public Consumer<LifecycleEvents.Commands> commandsHandler;

    public abstract void onEnable();

    public abstract void onDisable();

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        try {
            if (!file.exists()) {
                dataFolder.mkdirs();
                Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Rereads the file on every call and looks up only top-level keys, unlike Bukkit, which caches
     * the configuration and resolves dotted paths.
     */
    public Config getConfig() {
        try (FileReader reader = new FileReader(new File(dataFolder, "config.yml"))) {
            return new Config(new Yaml().load(reader));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public LifecycleManager getLifecycleManager() {
        return new LifecycleManager();
    }

    public final class LifecycleManager {
        public void registerEventHandler(LifecycleEvents.Type<LifecycleEvents.Commands> type,
                Consumer<LifecycleEvents.Commands> handler) {
            commandsHandler = handler;
        }
    }

    public record Config(Map<String, Object> values) {
        public String getString(String path) {
            return (String) values.get(path);
        }
    }
}
