// Stand-in for Minecraft's AbstractContainerScreen: draws background, items, labels, widgets.
package net.minecraft.client.gui.screens.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97728_ = 8;
    protected int f_97729_ = 6;
    protected int f_97730_ = 8;
    protected int f_97731_ = f_97727_ - 94;
    protected final T f_97732_;
    protected final Component f_169604_ = Component.m_237115_("container.inventory");
    private int leftPos;
    private int topPos;

    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        f_97732_ = menu;
    }

    @Override
    protected void m_7856_() {
        leftPos = (f_96543_ - f_97726_) / 2;
        topPos = (f_96544_ - f_97727_) / 2;
    }

    public int getGuiLeft() {
        return leftPos;
    }

    public int getGuiTop() {
        return topPos;
    }

    protected abstract void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Widgets are drawn after the items and labels here; Minecraft draws them right after the
        // background, before the slots.
        m_7286_(guiGraphics, partialTick, mouseX, mouseY);
        guiGraphics.translate(leftPos, topPos);
        f_97732_.f_38839_.stream().filter(Slot::m_6657_).forEach(slot -> guiGraphics.renderItem(slot.m_7993_(), slot.x, slot.y));
        m_280003_(guiGraphics, mouseX, mouseY);
        guiGraphics.translate(-leftPos, -topPos);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        guiGraphics.m_280614_(f_96547_, f_96539_, f_97728_, f_97729_, 4210752, false);
        guiGraphics.m_280614_(f_96547_, f_169604_, f_97730_, f_97731_, 4210752, false);
    }

    /** For the first slot whose 16 x 16 square, or a pixel round it, holds the mouse. */
    protected void m_280072_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        f_97732_.f_38839_.stream().filter(slot -> Math.abs(mouseX - leftPos - slot.x - 7.5) < 9 && Math.abs(mouseY - topPos - slot.y - 7.5) < 9)
                .findFirst().filter(slot -> slot.m_6657_() && f_97732_.carried.m_41619_()).ifPresent(slot -> {
                    ItemStack stack = slot.m_7993_();
                    // The tooltip opens with the item's description key, not the stack's hover
                    // name, so a renamed stack shows its base name, unlike Minecraft.
                    List<Component> lines = new ArrayList<>(List.of(Component.m_237115_(stack.m_41720_().getDescriptionId())));
                    stack.m_41720_().m_7373_(stack, Minecraft.m_91087_().f_91074_.m_9236_(), lines, TooltipFlag.NORMAL);
                    guiGraphics.renderTooltip(lines);
                });
    }
}
