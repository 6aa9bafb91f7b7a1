// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class Screen {
    public int f_96543_;
    public int f_96544_;
    protected final Font f_96547_ = new Font();
    protected final Component f_96539_;
    public final List<Button> widgets = new ArrayList<>();

    protected Screen(Component title) {
        f_96539_ = title;
    }

    public void init(int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        // Unlike Minecraft, widgets from an earlier init are not cleared and no
        // ScreenEvent.Init.Pre is posted.
        m_7856_();
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this));
    }

    protected void m_7856_() {}

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        widgets.forEach(widget -> widget.render(guiGraphics, mouseX, mouseY, partialTick));
    }

    public void mouseClicked(double mouseX, double mouseY) {
        widgets.stream().anyMatch(widget -> widget.mouseClicked(mouseX, mouseY));
    }
}
