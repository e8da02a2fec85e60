// Stand-in for the Paper API: the base of a plug-in, with its config.yml and its lifecycle handlers.
package org.bukkit.plugin.java;

import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEvents;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public File dataFolder;
    public final Map<LifecycleEvents.Type<?>, Consumer<?>> handlers = new HashMap<>();
    private Config config;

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

    public Config getConfig() {
        if (config == null) {
            try (FileReader reader = new FileReader(new File(dataFolder, "config.yml"))) {
                config = new Config(new Yaml().load(reader));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    public LifecycleManager getLifecycleManager() {
        return new LifecycleManager();
    }

    public final class LifecycleManager {
        public <E> void registerEventHandler(LifecycleEvents.Type<E> type, Consumer<E> handler) {
            handlers.put(type, handler);
        }
    }

    public record Config(Map<String, Object> values) {
        public String getString(String path) {
            return Objects.toString(values.get(path), null);
        }
    }
}
