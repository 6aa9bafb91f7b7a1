// Stand-in for Minecraft's ImageButton.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ImageButton extends Button {
    private final int xTexStart;
    private final int yTexStart;
    private final int yDiffTex;
    private final ResourceLocation resourceLocation;
    private final int textureWidth;
    private final int textureHeight;

    public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation resourceLocation,
                       int textureWidth, int textureHeight, OnPress onPress, Component message) {
        super(x, y, width, height, onPress);
        this.xTexStart = xTexStart;
        this.yTexStart = yTexStart;
        this.yDiffTex = yDiffTex;
        this.resourceLocation = resourceLocation;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }

    @Override
    public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Only hover shifts v by yDiffTex here; Minecraft also shifts it for focus, and by twice
        // yDiffTex when inactive.
        int v = yTexStart + (isHovered ? yDiffTex : 0);
        guiGraphics.m_280163_(resourceLocation, x, y, xTexStart, v, width, height, textureWidth, textureHeight);
    }
}
