// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12275_ = new SoundEvent(ResourceLocation.parse("entity.player.levelup"));
    public static final SoundEvent f_12507_ = new SoundEvent(ResourceLocation.parse("entity.villager.no"));
}
