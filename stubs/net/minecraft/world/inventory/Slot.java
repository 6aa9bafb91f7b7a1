// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Inventory container;
    protected final int slot;
    public final int x;
    public final int y;

    public Slot(Inventory container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    public ItemStack m_7993_() {
        return container.items.getStackInSlot(slot);
    }

    public void m_5852_(ItemStack stack) {
        container.items.setStackInSlot(slot, stack);
    }

    public boolean m_6657_() {
        return !m_7993_().m_41619_();
    }

    /**
     * Does nothing, where Minecraft marks the container changed.
     */
    public void m_6654_() {}

    public boolean m_5857_(ItemStack stack) {
        return true;
    }
}
