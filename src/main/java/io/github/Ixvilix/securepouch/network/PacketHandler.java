/*
 * Sets up one network channel for the mod and registers two message types on it, each limited to
 * one direction: the open-pouch request travels to the server and the pouch data sync travels to
 * the client.
 */
package io.github.Ixvilix.securepouch.network;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketHandler {

    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both sides report "1" and accept a peer only if its version string equals "1" exactly, so a
     * mismatched peer is refused.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            ResourceLocation.fromNamespaceAndPath("securepouch", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public static void register() {
        // Ids count up from 0 in call order, giving OpenPouchPacket 0 and SyncPouchDataPacket 1,
        // so both sides must register in this same order.
        int id = 0;
        // Register the packet to be received on the SERVER
        INSTANCE.registerMessage(id++, OpenPouchPacket.class, OpenPouchPacket::encode, OpenPouchPacket::decode, OpenPouchPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));

        // Register the other packet to be received on the CLIENT
        INSTANCE.registerMessage(id++, SyncPouchDataPacket.class, SyncPouchDataPacket::encode, SyncPouchDataPacket::decode, SyncPouchDataPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }
}
