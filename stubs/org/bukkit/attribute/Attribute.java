// Stand-in for the Paper API: the player attributes, with a player's default base values in the game.
package org.bukkit.attribute;

public enum Attribute {
    SCALE(1), MAX_HEALTH(20), MOVEMENT_SPEED(0.1), ATTACK_DAMAGE(1);

    final double defaultValue;

    Attribute(double defaultValue) {
        this.defaultValue = defaultValue;
    }
}
