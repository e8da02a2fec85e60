/*
 * Operator-only command that lowers a named online player's base value of the configured attribute
 * by a parsed amount, using Main's helpers.
 */
package ein.genie;

import io.papermc.paper.command.brigadier.BasicCommand;
import io.papermc.paper.command.brigadier.CommandSourceStack;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class TakeCommand implements BasicCommand {
    @Override
    public void execute(CommandSourceStack source, String[] args) {
        final Player player = (Player) source.getSender();
        if (!player.isOp()){player.sendMessage("you aren't an admin"); return;}
        if (args.length != 2){

            player.sendMessage("§cCorrect Usage: /take " + Main.attribute + " <target player> <the amount of " + Main.attribute + ">");

            return;
        }

        // Holds the parsed amount first and is then reused for the resulting value.
        double newheight = 0;
        Player target = Bukkit.getPlayer(args[0]);
        String subtractor = args[1];

        if (target == null){
            player.sendMessage("this player doesn't exist or isn't online");
            return;
        }
        double attributevalue = Main.getAttributeValue(target);

        try {
            newheight = Double.parseDouble(subtractor);
        }catch (NumberFormatException e) {
            player.sendMessage("Please enter a valid number. " + args[1] + " is not allowed here");
            return;
        }
        // Subtracts only when the result would not go below zero; otherwise nothing changes and no
        // message is sent. Example: a value of 1.0 and an amount of 0.4 sets 0.6.
        if (attributevalue >= newheight){
            newheight = attributevalue - newheight;
            Main.setAttribute(newheight, target);
        }
    }
}
