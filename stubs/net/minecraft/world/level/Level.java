// Stand-in for Minecraft's Level: prints sounds.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level {
    public final boolean f_46443_;

    public Level(boolean isClientSide) {
        f_46443_ = isClientSide;
    }

    /**
     * Ignores every argument except the sound.
     */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        System.out.println("[sound] " + sound.location());
    }
}
