// Stand-in for Fabric API's ClientPlayNetworking: the client's receivers of payloads.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class ClientPlayNetworking {
    public static final Map<CustomPacketPayload.Type<?>, Handler<?>> RECEIVERS = new HashMap<>();

    public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type,
                                                                              Handler<T> handler) {
        // Overwrites an earlier receiver; Fabric API keeps the first and returns false.
        RECEIVERS.put(type, handler);
    }

    public interface Handler<T extends CustomPacketPayload> {
        void receive(T payload, Context context);
    }

    public interface Context {
        Minecraft client();
    }
}
