/*
 * Describes a resizable pouch: its item handler, current slot count, one-step upgrade, and NBT
 * save and load.
 */
package io.github.Ixvilix.securepouch.capability;

import net.minecraftforge.items.IItemHandler;

public interface IPouch {
    IItemHandler getInventory();
    int getCurrentSlots();
    boolean upgrade();

    net.minecraft.nbt.CompoundTag serializeNBT();
    void deserializeNBT(net.minecraft.nbt.CompoundTag nbt);
}
