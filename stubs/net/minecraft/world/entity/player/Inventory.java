// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class Inventory {
    public final Player f_35978_;
    public final ItemStackHandler items = new ItemStackHandler(36);

    public Inventory(Player player) {
        f_35978_ = player;
    }

    /**
     * Puts the whole stack into the first empty slot and never merges, unlike Minecraft.
     */
    public boolean add(ItemStack stack) {
        for (int i = 0; i < 36; i++) {
            if (items.getStackInSlot(i).m_41619_()) {
                items.setStackInSlot(i, stack);
                return true;
            }
        }
        return false;
    }
}
