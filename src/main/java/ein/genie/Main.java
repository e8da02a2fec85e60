/*
 * Reads from the config which player attribute to manage, and gives the command classes static
 * helpers to read and write its base value. onEnable has to run first, because it stores the
 * config value in the shared field and registers a give, take and view command trio whose names
 * depend on that value. The helpers compare the field against four fixed names and act on the
 * matching Bukkit attribute.
 */
package ein.genie;

import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEvents;

import java.util.Objects;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    /**
     * Holds the config value of "Changed Attribute". It stays null until onEnable runs, and while
     * null the helpers match no attribute.
     */
    static String attribute;

    @Override
    public void onEnable() {
        // Writes the bundled config.yml only when no config file exists yet, so the key below is
        // read from the server's copy.
        saveDefaultConfig();

        attribute = getConfig().getString("Changed Attribute");

        // Command names depend on which attribute the config selects
        getLifecycleManager().registerEventHandler(LifecycleEvents.COMMANDS, lifecycleEvent -> {
            var event = lifecycleEvent;
            // Each branch is a separate check on the same value, so at most one trio is
            // registered. A value outside the four names registers no commands at all.
            if (Objects.equals(getConfig().getString("Changed Attribute"), "SCALE")) {
                event.registrar().register("giveheight", new GiveCommand());
                event.registrar().register("takeheight", new TakeCommand());
                event.registrar().register("viewheight", new ViewAttributeCommand());
            }
            if (Objects.equals(getConfig().getString("Changed Attribute"), "MAX_HEALTH")) {
                event.registrar().register("givehearts", new GiveCommand());
                event.registrar().register("takehearts", new TakeCommand());
                event.registrar().register("viewhearts", new ViewAttributeCommand());
            }
            if (Objects.equals(getConfig().getString("Changed Attribute"), "MOVEMENT_SPEED")) {
                event.registrar().register("givespeed", new GiveCommand());
                event.registrar().register("takespeed", new TakeCommand());
                event.registrar().register("viewspeed", new ViewAttributeCommand());
            }
            if (Objects.equals(getConfig().getString("Changed Attribute"), "ATTACK_DAMAGE")) {
                event.registrar().register("givestrengh", new GiveCommand());
                event.registrar().register("takestrengh", new TakeCommand());
                event.registrar().register("viewstrengh", new ViewAttributeCommand());
            }
        });

    }

    @Override
    public void onDisable() {

    }

    /**
     * Sets the base value of the attribute named by the field. It does nothing when the name
     * matches none of the four or the player has no such attribute instance.
     */
    public static void setAttribute (Double value, Player player) {

        AttributeInstance attributeInstance = null;

        if (Objects.equals(attribute, "SCALE")) {attributeInstance = player.getAttribute(Attribute.SCALE);}
        if (Objects.equals(attribute, "MOVEMENT_SPEED")) {attributeInstance = player.getAttribute(Attribute.MOVEMENT_SPEED);}
        if (Objects.equals(attribute, "MAX_HEALTH")) {attributeInstance = player.getAttribute(Attribute.MAX_HEALTH);}
        if (Objects.equals(attribute, "ATTACK_DAMAGE")) {attributeInstance = player.getAttribute(Attribute.ATTACK_DAMAGE);}

            if (attributeInstance != null) {attributeInstance.setBaseValue(value);}
        }

     /**
      * Returns the selected attribute's base value, or 0 when the field matches none of the four
      * names, for example a null or misspelled config value.
      */
     public static Double getAttributeValue(Player player) {

         double attributevalue = 0;

        if (Objects.equals(attribute, "SCALE")) {attributevalue = player.getAttribute(Attribute.SCALE).getBaseValue();}
         if (Objects.equals(attribute, "MOVEMENT_SPEED")) {attributevalue = player.getAttribute(Attribute.MOVEMENT_SPEED).getBaseValue();}
         if (Objects.equals(attribute, "MAX_HEALTH")) {attributevalue = player.getAttribute(Attribute.MAX_HEALTH).getBaseValue();}
         if (Objects.equals(attribute, "ATTACK_DAMAGE")) {attributevalue = player.getAttribute(Attribute.ATTACK_DAMAGE).getBaseValue();}

         return attributevalue;

        }
}
