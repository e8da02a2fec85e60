// Stand-in for the Paper API: the lifecycle event in which a plug-in registers its commands.
package io.papermc.paper.plugin.lifecycle.event.types;

import io.papermc.paper.command.brigadier.BasicCommand;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LifecycleEvents {
    public static final Type<Commands> COMMANDS = new Type<>();

    public static final class Type<E> {
    }

    public static final class Commands {
        public final Map<String, BasicCommand> commands = new LinkedHashMap<>();

        public Commands registrar() {
            return this;
        }

        public void register(String label, BasicCommand command) {
            commands.put(label, command);
        }
    }
}
