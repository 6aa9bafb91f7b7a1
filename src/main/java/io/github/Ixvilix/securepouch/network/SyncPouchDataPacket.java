package io.github.Ixvilix.securepouch.network;

import io.github.Ixvilix.securepouch.capability.ModCapabilities;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

/**
 * This packet is sent from the SERVER -> CLIENT.
 * It synchronizes a player's serialized pouch data to the client.
 */
public class SyncPouchDataPacket {

    private final CompoundTag data;

    public SyncPouchDataPacket(CompoundTag data) {
        this.data = data;
    }

    // --- Packet Registration Methods ---

    public static void encode(SyncPouchDataPacket pkt, FriendlyByteBuf buf) {
        // decode must read back exactly the one compound written here.
        buf.m_130079_(pkt.data);
    }

    public static SyncPouchDataPacket decode(FriendlyByteBuf buf) {
        return new SyncPouchDataPacket(buf.m_130260_());
    }

    public static void handle(SyncPouchDataPacket pkt, Supplier<NetworkEvent.Context> ctx) {
        // Handle the packet on the client by deserializing the NBT data
        // into the local player's capability.
        ctx.get().enqueueWork(() -> {
            // The work goes through the nested client-only class, so server-side code never
            // touches the client Minecraft class.
            ClientHandler.handlePacket(pkt);
        });

        ctx.get().setPacketHandled(true);
    }

    // --- Separated Client-Only Handler ---
    @OnlyIn(Dist.CLIENT)
    private static class ClientHandler {
        public static void handlePacket(SyncPouchDataPacket pkt) {
            // If there is no local player yet, the data is dropped, not queued.
            Player player = Minecraft.m_91087_().f_91074_;
            if (player != null) {
                // Without the capability the packet has no effect. When it is present, the
                // server's data replaces the client copy in full.
                player.getCapability(ModCapabilities.POUCH_CAPABILITY).ifPresent(cap -> {
                    // Updates the client's capability storage with the synced data from the server.
                    cap.deserializeNBT(pkt.data);
                });
            }
        }
    }
}
