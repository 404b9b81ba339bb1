/*
 * Runs the tracker's server-tick listener over five players, with a sender that only collects
 * payloads. It checks the packets each tick sends and the chat lines each player gets. The ticks
 * build on one another, so their order is the scenario.
 */
package welribex.sleepvote;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.architectury.event.events.common.TickEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

/**
 * Who sleeps, when packets go out, and what the chat says.
 */
class SleepTrackerTest {

    private final List<SleepVoteNetwork.SleepUpdatePayload> sent = new ArrayList<>();

    /**
     * Clearing first makes sent hold only this tick's payloads.
     */
    private void tick(MinecraftServer server) {
        sent.clear();
        TickEvent.SERVER_POST.invoker().tick(server);
    }

    @Test
    void voteIsAnnouncedAndPacketsFollowChanges() {
        SleepVoteNetwork.setSender((player, payload) -> sent.add(payload));
        SleepTracker.init();
        List<ServerPlayer> players = Stream.of("A", "B", "C", "D", "E")
                .map(name -> new ServerPlayer(UUID.randomUUID(), name)).toList();
        MinecraftServer server = TestWorld.server(players);
        ServerPlayer a = players.get(0);

        MinecraftServer noOverworld = TestWorld.server(players);
        noOverworld.levels.clear();
        tick(noOverworld);
        assertEquals(0, sent.size());

        // The first tick sends one payload per player even though nobody sleeps; the repeat below
        // sends none.
        tick(server);
        assertEquals(5, sent.size());
        tick(server);
        assertEquals(0, sent.size(), "nothing changed and nobody sleeps");

        a.setSleeping(true);
        tick(server);
        for (ServerPlayer player : players) {
            assertEquals(List.of("§e\uD83D\uDCA4 Sleep vote started! §f1§7/§f5 §7players sleeping."), player.chat);
        }
        // While someone sleeps, every tick sends again even with no change.
        tick(server);
        assertEquals(5, sent.size(), "someone sleeps");

        players.get(1).setSleeping(true);
        tick(server);
        assertEquals(1, a.chat.size(), "2 of 5 is under the threshold of 3");

        players.get(2).setSleeping(true);
        tick(server);
        // The third sleeper makes 3/5 and adds the threshold line as a's second chat entry.
        assertEquals("§a✔ Sleep threshold reached! §f3§7/§f5 §7players sleeping. Skipping night...", a.chat.get(1));

        SleepVoteNetwork.SleepUpdatePayload earlier = sent.get(0);
        // Index 4 is E; the live player list shrinks, so new payloads carry 4 states while the
        // earlier one still holds 5.
        server.getPlayerList().getPlayers().remove(4);
        tick(server);
        assertEquals(4, sent.size());
        assertEquals(4, sent.get(0).sleepStates().size());
        assertEquals(5, earlier.sleepStates().size(), "a sent payload keeps its players");
    }
}
