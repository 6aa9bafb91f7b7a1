// Stand-in for Minecraft's Entity: with Forge capabilities.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
    private final Level level;
    public final Map<ResourceLocation, ICapabilitySerializable<CompoundTag>> capabilities = new LinkedHashMap<>();
    private boolean capabilitiesValid = true;

    public Entity(Level level) {
        this.level = level;
        MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(this, capabilities));
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap) {
        if (!capabilitiesValid) {
            return LazyOptional.empty();
        }
        return capabilities.values().stream().map(provider -> provider.getCapability(cap, null))
                .filter(LazyOptional::isPresent).findFirst().orElse(LazyOptional.empty());
    }

    public void invalidateCaps() {
        capabilitiesValid = false;
    }

    public void reviveCaps() {
        capabilitiesValid = true;
    }

    public Level m_9236_() {
        return level;
    }

    public BlockPos m_20183_() {
        // Always a new BlockPos with no coordinates, because this stub keeps no position.
        return new BlockPos();
    }
}
