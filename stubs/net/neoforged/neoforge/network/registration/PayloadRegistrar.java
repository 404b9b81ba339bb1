// Stand-in for NeoForge's PayloadRegistrar: registers payloads with their codec and handler.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class PayloadRegistrar {
    /** For each payload type the server may send: its way from the server's payload to the client's handler. */
    public static final Map<CustomPacketPayload.Type<?>, Consumer<CustomPacketPayload>> TO_CLIENT = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type,
            StreamCodec<RegistryFriendlyByteBuf, T> codec, Handler<T> handler) {
        TO_CLIENT.put(type, payload -> {
            RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
            codec.encode(buf, (T) payload);
            handler.handle(codec.decode(buf), Runnable::run);
        });
        return this;
    }

    public interface Handler<T extends CustomPacketPayload> {
        void handle(T payload, Context context);
    }

    /** The client's side of a received payload; its work runs on the client's thread, here the caller's. */
    public interface Context {
        void enqueueWork(Runnable work);
    }
}
