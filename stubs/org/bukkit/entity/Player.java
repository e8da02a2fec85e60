// Stand-in for the Paper API: an online player, whose messages go to the console.
package org.bukkit.entity;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;

public final class Player {
    private final String name;
    private final boolean op;
    private final Map<Attribute, AttributeInstance> attributes = new EnumMap<>(Attribute.class);

    public Player(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public String getName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    /**
     * Prints to standard output, unlike Paper, which sends the message to the player's client.
     */
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public AttributeInstance getAttribute(Attribute attribute) {
        return attributes.computeIfAbsent(attribute, AttributeInstance::new);
    }
}
