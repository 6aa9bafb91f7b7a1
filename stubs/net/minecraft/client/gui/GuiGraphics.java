// Stand-in for Minecraft's GuiGraphics: records draws; marks textures not on the class path MISSING.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    private int offsetX;
    private int offsetY;

    public void translate(int x, int y) {
        offsetX += x;
        offsetY += y;
    }

    private void draw(String what, int x, int y) {
        drawn.add(what + " at " + (x + offsetX) + "," + (y + offsetY));
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // A texture absent from the class path is only tagged MISSING here, where Minecraft would
        // draw its missing-texture pattern.
        boolean missing = getClass().getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.path()) == null;
        draw("blit " + texture + (missing ? " MISSING" : "") + " uv " + (int) u + "," + (int) v + " " + width + "x" + height, x, y);
    }

    public void m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        draw("text \"" + text.getString() + "\"", x, y);
    }

    public void renderItem(ItemStack stack, int x, int y) {
        draw("item " + stack, x, y);
    }

    public void renderTooltip(List<Component> lines) {
        lines.forEach(line -> drawn.add("tooltip \"" + line.getString() + "\""));
    }
}
