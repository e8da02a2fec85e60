/*
 * Transfers an amount of the configured attribute from the sender to a named online player. The
 * arguments are checked first. Then the target's base value is raised by the amount, and for a
 * non-operator the sender's value is lowered by the same amount, all through Main's static
 * helpers.
 */
package ein.genie;

import io.papermc.paper.command.brigadier.BasicCommand;
import io.papermc.paper.command.brigadier.CommandSourceStack;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class GiveCommand implements BasicCommand {
    @Override
    public void execute(CommandSourceStack source, String[] args) {

        final Player player = (Player) source.getSender();
        if (args.length != 2) {
            player.sendMessage("§cCorrect Usage: /giveheight <target player> <height in a number (1 = one player height)>");
            return;
        }
        // The sender's value is read before any other check, and the transfer only goes ahead when
        // this value covers the requested amount.
        double attributevalue = Main.getAttributeValue(player);
        double amount = 0;
        Player target = Bukkit.getPlayer(args[0]);
        String additioner = args[1];

        if (target == null) {
            player.sendMessage("this player doesn't exist or isn't online");
            return;
        }
        try {
           amount = Double.parseDouble(additioner);
        }catch (NumberFormatException e) {
            player.sendMessage("Please enter a valid number. " + args[1] + " is not allowed here");
            return;
        }
        if (amount < 0) {
            player.sendMessage("Please enter a valid number. " + args[1] + " is not allowed here");
            return;
        }
        // If the value does not cover the amount, nothing changes and no message is sent. Example:
        // a sender at 1.0 giving 0.25 raises the target by 0.25 and, for a non-operator, leaves
        // the sender at 0.75.
        if (attributevalue >= amount) {
            Main.setAttribute(Main.getAttributeValue(target) + amount, target);
            if (!player.isOp()) {
                Main.setAttribute(attributevalue - amount, player);
            }
        }

    }

}
