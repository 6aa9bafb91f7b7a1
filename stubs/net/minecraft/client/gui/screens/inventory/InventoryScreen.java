// Stand-in for Minecraft's InventoryScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class InventoryScreen extends AbstractContainerScreen<AbstractContainerMenu> {
    public InventoryScreen(Player player) {
        // An empty menu with no slots, where Minecraft uses the player's own inventory menu.
        super(new AbstractContainerMenu(null, 0) {
            @Override
            public ItemStack m_7648_(Player p, int index) {
                return ItemStack.f_41583_;
            }

            @Override
            public boolean m_6875_(Player p) {
                return true;
            }
        }, player.inventory, Component.m_237115_("container.crafting"));
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {}
}
