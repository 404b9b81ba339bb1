// Stand-in for Minecraft's ClientPacketListener: the client's connection and its player info.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ClientPacketListener {
    public final Map<UUID, PlayerInfo> playerInfo = new HashMap<>();

    public PlayerInfo getPlayerInfo(UUID uuid) {
        return playerInfo.get(uuid);
    }
}
