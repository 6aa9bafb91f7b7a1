// Stand-in for Minecraft's FriendlyByteBuf: compounds as bytes.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.nbt.CompoundTag;

import org.apache.commons.lang3.SerializationUtils;

public class FriendlyByteBuf {
    /**
     * Holds only compounds, in write order, where Minecraft's buffer takes any data.
     */
    private final Queue<byte[]> written = new ArrayDeque<>();

    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        written.add(SerializationUtils.serialize(tag));
        return this;
    }

    public CompoundTag m_130260_() {
        return SerializationUtils.deserialize(written.remove());
    }
}
