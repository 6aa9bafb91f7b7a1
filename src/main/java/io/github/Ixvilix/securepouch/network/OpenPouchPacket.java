package io.github.Ixvilix.securepouch.network;

import io.github.Ixvilix.securepouch.gui.PouchContainerMenu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraftforge.network.NetworkEvent;

public class OpenPouchPacket {

    // This is a "stateless" packet. It doesn't need any data, it just signals an action.
    public static void encode(OpenPouchPacket pkt, FriendlyByteBuf buf) {
        // No data to write.
    }

    /**
     * The packet carries no fields, so decode always returns a fresh empty instance.
     */
    public static OpenPouchPacket decode(FriendlyByteBuf buf) {
        return new OpenPouchPacket();
    }

    // This method is called on the server when the packet is received.
    public static void handle(OpenPouchPacket pkt, Supplier<NetworkEvent.Context> ctx) {
        // The menu is opened on the main thread through enqueueWork, not on the network thread
        // that received the packet.
        ctx.get().enqueueWork(() -> {
            // Get the player who sent the packet from the network context.
            ServerPlayer player = ctx.get().getSender();
            // A null sender means no server player is attached, and nothing is opened.
            if (player != null) {
                // Use the standard method to open a server-side menu for the player.
                player.m_5893_(new SimpleMenuProvider(
                        // This lambda is the "factory" that creates our container.
                        (windowId, playerInventory, p) -> new PouchContainerMenu(windowId, playerInventory),
                        // This is the title of the container.
                        Component.m_237115_("container.securepouch.pouch")
                ));
            }
        });
        // The packet is marked handled immediately, before the queued work runs.
        ctx.get().setPacketHandled(true); // Mark the packet as handled.
    }
}
