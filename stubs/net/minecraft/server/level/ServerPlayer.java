// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public ServerPlayer(Level level) {
        super(level);
    }

    /**
     * Builds the client menu and screen in the same process, then copies the slots across, where
     * Minecraft sends packets to the client.
     */
    public void m_5893_(SimpleMenuProvider provider) {
        containerMenu = provider.createMenu(1, inventory, this);
        Player client = Minecraft.m_91087_().f_91074_;
        AbstractContainerMenu clientMenu = containerMenu.getType().create(1, client.inventory);
        client.containerMenu = clientMenu;
        Minecraft.m_91087_().setScreen(MenuScreens.create(clientMenu, client.inventory, provider.getDisplayName()));
        containerMenu.copyTo(clientMenu);
    }
}
