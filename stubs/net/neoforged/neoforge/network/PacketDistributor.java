// Stand-in for NeoForge's PacketDistributor: sends a payload to the client.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
    /** Encodes the payload with the codec registered for its type and hands it to the client of this run. */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        // Ignores the player, unlike NeoForge's per-player send.
        PayloadRegistrar.TO_CLIENT.get(payload.type()).accept(payload);
    }
}
