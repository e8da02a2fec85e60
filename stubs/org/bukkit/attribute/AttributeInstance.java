// Stand-in for the Paper API: one attribute's base value on one player.
package org.bukkit.attribute;

public final class AttributeInstance {
    private double baseValue;

    public AttributeInstance(Attribute attribute) {
        baseValue = attribute.defaultValue;
    }

    public double getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(double value) {
        baseValue = value;
    }
}
