// Stand-in for Forge's ICapabilitySerializable and ICapabilityProvider.
package net.minecraftforge.common.capabilities;

import net.minecraft.core.Direction;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Lacks Forge's one-argument getCapability that passes a null side.
 */
public interface ICapabilitySerializable<T> {
    <C> LazyOptional<C> getCapability(Capability<C> cap, Direction side);

    T serializeNBT();

    void deserializeNBT(T nbt);
}
