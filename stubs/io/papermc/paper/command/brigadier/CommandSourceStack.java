// Stand-in for the Paper API: who runs a command.
package io.papermc.paper.command.brigadier;

import org.bukkit.entity.Player;

public interface CommandSourceStack {
    Player getSender();
}
