/*
 * Adds a small image button to the player inventory screen on the client, and clicking it sends an
 * OpenPouchPacket to the server. A new button is added each time an InventoryScreen finishes
 * initializing. The button keeps itself anchored to the inventory panel by recomputing its
 * position every time it renders.
 */
package io.github.Ixvilix.securepouch.event;

import io.github.Ixvilix.securepouch.network.OpenPouchPacket;
import io.github.Ixvilix.securepouch.network.PacketHandler;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "securepouch", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientEvents {

    private static class PouchButton extends ImageButton {
        private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("securepouch", "textures/gui/pouch_button.png");
        private static final int X_OFFSET = 128;
        private static final int Y_OFFSET = 61;
        private final InventoryScreen parentScreen;

        public PouchButton(InventoryScreen parentScreen, OnPress onPress) {
            // The 20x18 button samples a 20x36 texture, and the 18 after the texture origin is the
            // vertical step to the second frame, which is used when the button is hovered. The 0,
            // 0 position is replaced before every draw.
            super(0, 0, 20, 18, 0, 0, 18, TEXTURE, 20, 36, onPress, Component.m_237119_());
            this.parentScreen = parentScreen;
        }

        @Override
        public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
            // The offsets are added to the panel's current left and top edges. For example, a
            // guiLeft of 100 gives x 228 and a guiTop of 50 gives y 111, so the button follows the
            // panel if it shifts.
            int parentX = parentScreen.getGuiLeft();
            int parentY = parentScreen.getGuiTop();
            this.m_252865_(parentX + X_OFFSET);
            this.m_253211_(parentY + Y_OFFSET);
            super.m_87963_(guiGraphics, mouseX, mouseY, partialTick);
        }
    }

    @SubscribeEvent
    public static void onInitScreen(ScreenEvent.Init.Post event) {
        if (event.getScreen() instanceof InventoryScreen screen) {
            Button.OnPress onPressAction = button -> {
                PacketHandler.INSTANCE.sendToServer(new OpenPouchPacket());
            };
            PouchButton pouchButton = new PouchButton(screen, onPressAction);
            event.addListener(pouchButton);
        }
    }
}
