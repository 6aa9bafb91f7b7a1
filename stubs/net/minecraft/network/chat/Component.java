// Stand-in for Minecraft's Component: printed through the lang files.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;

public class Component {
    public static final Map<String, String> LANG = new HashMap<>();
    private final String key;
    private final Object[] args;

    private Component(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public static Component m_237115_(String key) {
        return new Component(key);
    }

    public static Component m_237110_(String key, Object... args) {
        return new Component(key, args);
    }

    public static Component m_237119_() {
        return new Component("");
    }

    /**
     * Ignores the format, where Minecraft applies it to the component's style.
     */
    public Component m_130940_(ChatFormatting format) {
        return this;
    }

    public String getString() {
        return String.format(LANG.getOrDefault(key, key), Arrays.stream(args).map(arg -> arg instanceof Component c ? c.getString() : arg).toArray());
    }
}
