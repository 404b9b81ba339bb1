/*
 * Polls every online player after each server tick, records who is in bed, and pushes the result
 * to clients and chat. The tick handler rebuilds two parallel maps keyed by player UUID in
 * player-list order. It compares them with the previous tick's maps to detect changes, then
 * refills the shared public maps in place. A network update goes out through SleepVoteNetwork
 * whenever something changed or anyone is sleeping. Chat announcements also depend on a flag kept
 * from the previous tick. init registers the handler and must run once before any tracking
 * happens.
 */
package welribex.sleepvote;

import dev.architectury.event.events.common.TickEvent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

/**
 * Tracks which players are sleeping and sends updates to all clients.
 */
public class SleepTracker {

    /**
     * Last tick's sleeping flag per player UUID; it is cleared and refilled rather than
     * reassigned, so the final reference other code holds stays current.
     */
    public static final Map<UUID, Boolean> sleepStates = new LinkedHashMap<>();
    public static final Map<UUID, String> playerNames = new LinkedHashMap<>();

    /**
     * Whether anyone slept on the previous tick, so the start message fires only on the first tick
     * of a vote.
     */
    private static boolean wasAnyoneSleeping = false;

    public static void init() {
        TickEvent.SERVER_POST.register(SleepTracker::onServerTick);
    }

    private static void onServerTick(MinecraftServer server) {
        ServerLevel overworld = server.getLevel(Level.OVERWORLD);
        if (overworld == null) return;

        List<ServerPlayer> players = server.getPlayerList().getPlayers();
        // With nobody online the maps and the flag keep their values from the last tick that had
        // players.
        if (players.isEmpty()) return;

        boolean anyoneSleeping = false;
        boolean stateChanged = false;

        // Build new maps
        Map<UUID, Boolean> newStates = new LinkedHashMap<>();
        Map<UUID, String> newNames = new LinkedHashMap<>();

        for (ServerPlayer player : players) {
            UUID uuid = player.getUUID();
            String name = player.getName().getString();
            boolean sleeping = player.isSleeping();

            newStates.put(uuid, sleeping);
            newNames.put(uuid, name);

            if (sleeping) anyoneSleeping = true;

            // Check if state changed
            Boolean prev = sleepStates.get(uuid);
            // A player missing from last tick counts as a change; prev is unboxed here, so values
            // are compared, not references.
            if (prev == null || prev != sleeping) {
                stateChanged = true;
            }
        }

        // Check if any player was removed (disconnected)
        if (newStates.size() != sleepStates.size()) {
            // Every current player is in newStates, so a size that differs from last tick means
            // players left or joined; a swap of one for another was already caught by prev being
            // null.
            stateChanged = true;
        }

        // Update maps
        sleepStates.clear();
        sleepStates.putAll(newStates);
        playerNames.clear();
        playerNames.putAll(newNames);

        // Send packet when something changed or while anyone is sleeping
        if (stateChanged || anyoneSleeping) {
            // Also sends on unchanged ticks while anyone sleeps, so clients get a refresh every
            // tick during a vote.
            SleepVoteNetwork.sendSleepUpdate(server, newStates, newNames);
        }

        // Broadcast chat message when voting starts/progresses
        long sleepingCount = sleepStates.values().stream().filter(b -> b).count();
        long totalCount = sleepStates.size();
        // Half the players rounded up: 3 players gives ceil(1.5) = 2, and 4 players gives 2.
        int threshold = (int) Math.ceil(totalCount * 0.5);

        // Because this is an if/else chain, a tick that both starts the vote and meets the
        // threshold sends only the start message. For example, 1 of 1 sleeping gets "started" and
        // no "reached".
        if (anyoneSleeping && !wasAnyoneSleeping) {
            // First player went to bed - vote just started
            broadcastMessage(server, "§e\uD83D\uDCA4 Sleep vote started! §f" + sleepingCount + "§7/§f" + totalCount + " §7players sleeping.");
        } else if (anyoneSleeping && stateChanged && sleepingCount >= threshold) {
            // Threshold reached
            broadcastMessage(server, "§a✔ Sleep threshold reached! §f" + sleepingCount + "§7/§f" + totalCount + " §7players sleeping. Skipping night...");
        }

        // Saved after the messages so the next tick compares against this tick's value.
        wasAnyoneSleeping = anyoneSleeping;
    }

    /**
     * Sends the text to each online player as a system message; the § sequences are legacy chat
     * formatting codes.
     */
    private static void broadcastMessage(MinecraftServer server, String message) {
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            player.sendSystemMessage(Component.literal(message));
        }
    }
}
