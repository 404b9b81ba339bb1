/*
 * Runs the mod without the game: the first argument picks Fabric's two entrypoints or NeoForge's
 * bus start-up, each later argument adds a player, and a leading "+" also puts that player in bed.
 * One server tick follows the joins and another follows each bedtime, in argument order; the run
 * then prints the client's counts and the HUD's recorded draw calls.
 */
import dev.architectury.event.events.client.ClientGuiEvent;
import dev.architectury.event.events.common.TickEvent;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import welribex.sleepvote.SleepVoteClientData;
import welribex.sleepvote.fabric.SleepVoteModFabric;
import welribex.sleepvote.fabric.SleepVoteModFabricClient;
import welribex.sleepvote.neoforge.SleepVoteModNeoForge;

/**
 * Plays the loader's and the game's part: loads the mod as Fabric or NeoForge does, lets the named players
 * join, puts each "+" player to bed with a server tick after each, and draws one frame of the client's HUD.
 */
public class SleepVoteExample {
    public static void main(String[] args) {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        String loader = args.length > 0 ? args[0] : "";
        if (loader.equals("fabric")) {
            new SleepVoteModFabric().onInitialize();
            new SleepVoteModFabricClient().onInitializeClient();
        } else if (loader.equals("neoforge")) {
            // Set before the mod is constructed, since FMLEnvironment.dist otherwise reads
            // DEDICATED_SERVER.
            FMLEnvironment.dist = Dist.CLIENT;
            IEventBus bus = BusBuilder.builder().build();
            new SleepVoteModNeoForge(bus);
            // Posted after construction, so listeners the mod put on the bus can register its
            // payload before any tick sends one.
            bus.post(new RegisterPayloadHandlersEvent());
        } else {
            System.out.println("usage: SleepVoteExample fabric|neoforge [name | +name-in-bed]...");
            return;
        }

        MinecraftServer server = new MinecraftServer();
        server.levels.put(Level.OVERWORLD, new ServerLevel());
        List<ServerPlayer> players = server.getPlayerList().getPlayers();
        Minecraft client = Minecraft.getInstance();
        // Non-null level and player mean a client inside a world.
        client.level = new Object();
        client.player = new Object();
        client.connection = new ClientPacketListener();
        for (int i = 1; i < args.length; i++) {
            String name = args[i].replaceFirst("^\\+", "");
            players.add(new ServerPlayer(UUID.randomUUID(), name));
            // players starts empty, so args[i] sits at index i - 1, the index reused for bedtimes
            // below; "+Steve" gets skin minecraft:skins/steve.
            client.connection.playerInfo.put(players.get(i - 1).getUUID(), new PlayerInfo(new PlayerSkin(
                    ResourceLocation.fromNamespaceAndPath("minecraft", "skins/" + name.toLowerCase()))));
        }

        // The first tick sends the state before anyone sleeps, so the client learns the total.
        TickEvent.SERVER_POST.invoker().tick(server);
        for (int i = 1; i < args.length; i++) {
            if (args[i].startsWith("+")) {
                players.get(i - 1).setSleeping(true);
                // With five players, the first bedtime starts the vote in chat and the third
                // reaches the threshold, as the tracker test shows.
                TickEvent.SERVER_POST.invoker().tick(server);
            }
        }

        System.out.println("Client: " + SleepVoteClientData.sleepingCount() + "/" + SleepVoteClientData.totalCount()
                + " sleeping");
        GuiGraphics graphics = new GuiGraphics();
        ClientGuiEvent.RENDER_HUD.invoker().renderHud(graphics, null);
        // Nothing is drawn while nobody sleeps.
        System.out.println(graphics.drawn.isEmpty() ? "HUD: nothing drawn" : "HUD:");
        graphics.drawn.forEach(line -> System.out.println("  " + line));
    }
}
