// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

/**
 * Implements Serializable, unlike Minecraft's CompoundTag.
 */
public class CompoundTag implements Serializable {
    private final Map<String, Object> values = new TreeMap<>();

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public void m_128365_(String key, CompoundTag value) {
        values.put(key, value);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public int m_128451_(String key) {
        return values.get(key) instanceof Integer value ? value : 0;
    }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag value ? value : new CompoundTag();
    }

    public String getString(String key) {
        return values.get(key) instanceof String value ? value : "";
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    @Override
    public String toString() {
        // Prints the Java map form, such as {Count=1}, not Minecraft's SNBT.
        return values.toString();
    }
}
