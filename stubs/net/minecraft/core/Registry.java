// Stand-in for Minecraft's Registry: values kept by id, one value per id.
package net.minecraft.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> keys = new HashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        if (registry.byId.putIfAbsent(key.identifier(), value) != null)
            throw new IllegalStateException("Duplicate id " + key.identifier());
        registry.keys.put(value, key.identifier());
        return value;
    }

    /**
     * An unknown id gives null here; Minecraft's block and item registries give air.
     */
    public T getValue(Identifier id) { return byId.get(id); }
    public Identifier getKey(T value) { return keys.get(value); }
    public Set<Identifier> keySet() { return byId.keySet(); }
}
