// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();

    public void register(ResourceLocation id, V value) {
        values.put(id, value);
    }

    /**
     * Unknown ids give null; Forge's item registry gives air.
     */
    public V getValue(ResourceLocation id) {
        return values.get(id);
    }

    public ResourceLocation getKey(V value) {
        return values.keySet().stream().filter(id -> values.get(id) == value).findFirst().orElse(null);
    }
}
