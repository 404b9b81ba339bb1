/*
 * Gives the tests a server with the overworld and chosen players, and a client in a world whose
 * HUD is drawn into a recording GuiGraphics. assertTickReachesClient needs a loader's start-up
 * first. It ticks once with one of two players asleep and checks that the states, names and panel
 * title reached the client.
 */
package welribex.sleepvote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.architectury.event.events.client.ClientGuiEvent;
import dev.architectury.event.events.common.TickEvent;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

/**
 * The game's part in the tests: a server with the overworld and its players, and a client in a world.
 */
final class TestWorld {

    static MinecraftServer server(List<ServerPlayer> players) {
        MinecraftServer server = new MinecraftServer();
        // Without this entry getLevel(Level.OVERWORLD) gives null, and the tracker test shows such
        // a server sends nothing.
        server.levels.put(Level.OVERWORLD, new ServerLevel());
        server.getPlayerList().getPlayers().addAll(players);
        return server;
    }

    static List<String> drawHud(ClientPacketListener connection) {
        Minecraft mc = Minecraft.getInstance();
        // Minecraft has one shared instance, so these fields stay set for later calls in the same
        // run.
        mc.level = new Object();
        mc.player = new Object();
        mc.connection = connection;
        GuiGraphics graphics = new GuiGraphics();
        ClientGuiEvent.RENDER_HUD.invoker().renderHud(graphics, null);
        return graphics.drawn;
    }

    /** A tick with 1 of 2 players in bed reaches the client's panel. */
    static void assertTickReachesClient() {
        ServerPlayer alex = new ServerPlayer(UUID.randomUUID(), "Alex");
        ServerPlayer steve = new ServerPlayer(UUID.randomUUID(), "Steve");
        alex.setSleeping(true);
        TickEvent.SERVER_POST.invoker().tick(server(List.of(alex, steve)));

        assertEquals(Map.of(alex.getUUID(), true, steve.getUUID(), false), SleepVoteClientData.sleepStates);
        assertEquals(Map.of(alex.getUUID(), "Alex", steve.getUUID(), "Steve"), SleepVoteClientData.playerNames);
        // A fresh connection has no player info, so only the title text is checked.
        assertTrue(drawHud(new ClientPacketListener()).stream().anyMatch(line -> line.contains("Sleep Vote: 1/2")));
    }
}
