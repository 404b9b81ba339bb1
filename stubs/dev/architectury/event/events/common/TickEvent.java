// Stand-in for Architectury API's TickEvent: the server's ticks.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;

import net.minecraft.server.MinecraftServer;

public interface TickEvent {
    Event<Server> SERVER_POST = new Event<>(listeners -> server -> listeners.forEach(l -> l.tick(server)));

    interface Server {
        void tick(MinecraftServer server);
    }
}
