package io.github.Ixvilix.securepouch.capability;

import io.github.Ixvilix.securepouch.config.ModConfigs;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class Pouch implements IPouch {

    // Initialize with the configured starting size
    private int currentSlots = ModConfigs.SERVER.initialSlots.get();
    /**
     * Must stay below currentSlots. Field initializers run in order, and the handler is sized from
     * that value.
     */
    private ItemStackHandler inventory = new ItemStackHandler(currentSlots);

    @Override
    public IItemHandler getInventory() {
        return this.inventory;
    }

    @Override
    public int getCurrentSlots() {
        return currentSlots;
    }

    /**
     * Returns false with no change once the size is at or above maxSlots. This includes the case
     * where maxSlots was lowered below the current size.
     */
    @Override
    public boolean upgrade() {
        // Pre-checks the size limit before attempting an upgrade.
        int maxSlots = ModConfigs.SERVER.maxSlots.get();
        if (this.currentSlots >= maxSlots) {
            return false;
        }

        int slotsToAdd = ModConfigs.SERVER.slotsPerUpgrade.get();
        // Ensures the final size does not exceed the configured maximum.
        int newSize = Math.min(this.currentSlots + slotsToAdd, maxSlots);

        // Example: 26 slots, 5 per upgrade and a maximum of 27 give 27. Here newSize is always
        // greater than currentSlots, so the copy loop stays inside both handlers.
        ItemStackHandler newHandler = new ItemStackHandler(newSize);
        // Copy old items
        for (int i = 0; i < this.currentSlots; i++) {
            newHandler.setStackInSlot(i, this.inventory.getStackInSlot(i));
        }

        this.inventory = newHandler;
        this.currentSlots = newSize;
        return true;
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        // Stores the full inventory and slot count, not just the size.
        nbt.m_128405_("currentSlots", this.currentSlots);
        nbt.m_128365_("inventory", this.inventory.serializeNBT());
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        this.currentSlots = nbt.m_128451_("currentSlots");

        // Fallback to default if data is missing or zero
        if (this.currentSlots == 0) {
            this.currentSlots = ModConfigs.SERVER.initialSlots.get();
        }

        // Replaces the handler object. A handler taken earlier from getInventory no longer
        // reflects this pouch.
        this.inventory = new ItemStackHandler(this.currentSlots);
        this.inventory.deserializeNBT(nbt.m_128469_("inventory"));
    }
}
