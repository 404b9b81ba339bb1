// Stand-in for Minecraft's ServerPlayer: who it is, if it is in bed, what it was told in chat.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;

public class ServerPlayer {
    public final List<String> chat = new ArrayList<>();
    private final UUID uuid;
    private final String name;
    private boolean sleeping;

    public ServerPlayer(UUID uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    public UUID getUUID() {
        return uuid;
    }

    public Component getName() {
        return Component.literal(name);
    }

    public boolean isSleeping() {
        return sleeping;
    }

    public void setSleeping(boolean sleeping) {
        this.sleeping = sleeping;
    }

    public void sendSystemMessage(Component message) {
        chat.add(message.getString());
        // Also prints to standard output; Minecraft sends the message to the player's client
        // instead.
        System.out.println("[chat to " + name + "] " + message.getString());
    }
}
