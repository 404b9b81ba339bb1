// Stand-in for Fabric API's ServerPlayNetworking: sends a payload to the client.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class ServerPlayNetworking {
    /** Encodes the payload with its registered codec; the client of this run decodes it for its receiver. */
    @SuppressWarnings("unchecked")
    public static void send(ServerPlayer player, CustomPacketPayload payload) {
        // The player is ignored; Fabric sends to that player's connection.
        StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload> codec = (StreamCodec<RegistryFriendlyByteBuf,
                CustomPacketPayload>) PayloadTypeRegistry.playS2C().codecs.get(payload.type());
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        codec.encode(buf, payload);
        ((ClientPlayNetworking.Handler<CustomPacketPayload>) ClientPlayNetworking.RECEIVERS.get(payload.type()))
                .receive(codec.decode(buf), Minecraft::getInstance);
    }
}
