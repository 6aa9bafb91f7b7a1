/*
 * One Pouch lives per provider and is handed out through a single LazyOptional, so every lookup of
 * the capability sees the same instance, while NBT saving and loading pass straight through to it.
 */
package io.github.Ixvilix.securepouch.capability;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Attached to each player. Gives its one pouch for POUCH_CAPABILITY only, and saves it with the player.
 */
public class PouchProvider implements ICapabilitySerializable<CompoundTag> {

    private final Pouch pouch = new Pouch();
    private final LazyOptional<IPouch> optional = LazyOptional.of(() -> pouch);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return cap == ModCapabilities.POUCH_CAPABILITY ? optional.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        return pouch.serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // Loads into the existing pouch instead of replacing it, so the cached LazyOptional still
        // points at the live data.
        pouch.deserializeNBT(nbt);
    }
}
