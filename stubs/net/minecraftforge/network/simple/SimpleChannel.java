// Stand-in for Forge's SimpleChannel: messages go through bytes to the other side.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final Map<Class<?>, BiConsumer<Object, ServerPlayer>> deliveries = new HashMap<>();

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
        // Index and direction are ignored, and a later registration of the same class replaces
        // this one.
        deliveries.put(type, (message, sender) -> {
            FriendlyByteBuf buf = new FriendlyByteBuf();
            encoder.accept(type.cast(message), buf);
            NetworkEvent.Context context = new NetworkEvent.Context(sender);
            handler.accept(decoder.apply(buf), () -> context);
        });
    }

    public void sendToServer(Object message) {
        deliver(message, Minecraft.m_91087_().serverPlayer);
    }

    public void send(PacketDistributor.PacketTarget target, Object message) {
        // The target is ignored; this process's handler runs at once with a null sender.
        deliver(message, null);
    }

    private void deliver(Object message, ServerPlayer sender) {
        Objects.requireNonNull(deliveries.get(message.getClass()), "Unregistered message " + message.getClass()).accept(message, sender);
    }
}
