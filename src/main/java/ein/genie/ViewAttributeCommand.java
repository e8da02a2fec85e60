/*
 * Reports a base value of the configured attribute. An operator who names an online player sees
 * that player's value, and anyone else sees their own.
 */
package ein.genie;

import io.papermc.paper.command.brigadier.BasicCommand;
import io.papermc.paper.command.brigadier.CommandSourceStack;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class ViewAttributeCommand implements BasicCommand {
    @Override
    public void execute(CommandSourceStack source, String[] args) {
        final Player player = (Player) source.getSender();
        Player target = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
        // An unknown name is rejected for any sender before the operator check, so target is
        // non-null in the first branch below.
        if (target == null && args.length > 0) {
            player.sendMessage("this player doesn't exist or isn't online");
            return;
        }
        if (player.isOp() && args.length > 0) {
            player.sendMessage(target.getName() + "'s " + Main.attribute + " is " + Main.getAttributeValue(target));
        }else {
            player.sendMessage("You're " + Main.attribute + " is " + Main.getAttributeValue(player));
        }

    }
}
