/*
 * Wires the sleep-vote mod into NeoForge by running shared setup, plus client setup on the
 * physical client only, and registering a server-to-client sleep update payload. Incoming updates
 * are handed to client data, and a sender is installed so shared code can send payloads to a given
 * player.
 */
package welribex.sleepvote.neoforge;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import welribex.sleepvote.SleepVoteClientData;
import welribex.sleepvote.SleepVoteMod;
import welribex.sleepvote.SleepVoteNetwork;

@Mod("sleepvote")
public class SleepVoteModNeoForge {
    public SleepVoteModNeoForge(IEventBus modEventBus) {
        modEventBus.addListener(this::registerPayloads);
        SleepVoteMod.init();
        // Dedicated servers skip client setup, which would need client-only classes.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            SleepVoteMod.clientInit();
        }
    }

    private void registerPayloads(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("sleepvote");
        registrar.playToClient(
                SleepVoteNetwork.SleepUpdatePayload.TYPE,
                SleepVoteNetwork.SleepUpdatePayload.CODEC,
                (payload, context) -> context.enqueueWork(() -> {
                    // enqueueWork defers the update from the network thread onto the main game
                    // thread.
                    SleepVoteClientData.update(payload.sleepStates(), payload.playerNames());
                }));
        SleepVoteNetwork.setSender((ServerPlayer player, SleepVoteNetwork.SleepUpdatePayload payload) ->
                PacketDistributor.sendToPlayer(player, payload));
    }
}
