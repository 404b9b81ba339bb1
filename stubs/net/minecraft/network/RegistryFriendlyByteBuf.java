// Stand-in for Minecraft's RegistryFriendlyByteBuf: a packet's bytes on a netty buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.WrappedByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class RegistryFriendlyByteBuf extends WrappedByteBuf {
    public RegistryFriendlyByteBuf(ByteBuf source) {
        super(source);
    }

    public void writeUUID(UUID uuid) {
        writeLong(uuid.getMostSignificantBits());
        writeLong(uuid.getLeastSignificantBits());
    }

    public UUID readUUID() {
        return new UUID(readLong(), readLong());
    }

    public void writeUtf(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // A plain int length, no cap; Minecraft writes a capped VarInt.
        writeInt(bytes.length);
        writeBytes(bytes);
    }

    public String readUtf() {
        return readCharSequence(readInt(), StandardCharsets.UTF_8).toString();
    }
}
