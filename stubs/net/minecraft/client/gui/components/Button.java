// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public class Button {
    protected int x;
    protected int y;
    protected final int width;
    protected final int height;
    protected boolean isHovered;
    private final OnPress onPress;

    protected Button(int x, int y, int width, int height, OnPress onPress) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.onPress = onPress;
    }

    public void m_252865_(int x) {
        this.x = x;
    }

    public void m_253211_(int y) {
        this.y = y;
    }

    private boolean contains(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        isHovered = contains(mouseX, mouseY);
        m_87963_(guiGraphics, mouseX, mouseY, partialTick);
    }

    public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}

    /**
     * Any click inside the bounds presses here; Minecraft's widget also checks the mouse button
     * and that it is active and visible, and plays a click sound.
     */
    public boolean mouseClicked(double mouseX, double mouseY) {
        boolean inside = contains(mouseX, mouseY);
        if (inside) {
            onPress.onPress(this);
        }
        return inside;
    }

    @Override
    public String toString() {
        return "widget at " + x + "," + y + " " + width + "x" + height;
    }

    public interface OnPress {
        void onPress(Button button);
    }
}
