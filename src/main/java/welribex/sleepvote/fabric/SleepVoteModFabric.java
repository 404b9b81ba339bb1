/*
 * Fabric server entry point that registers the sleep update payload, gives the common network code
 * a sender, then starts the shared mod.
 */
package welribex.sleepvote.fabric;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

import welribex.sleepvote.SleepVoteMod;
import welribex.sleepvote.SleepVoteNetwork;

public class SleepVoteModFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // The payload type and codec are registered before any payload of this type can be sent to
        // clients.
        PayloadTypeRegistry.playS2C().register(
                SleepVoteNetwork.SleepUpdatePayload.TYPE,
                SleepVoteNetwork.SleepUpdatePayload.CODEC
        );
        // The sender is set before the shared init runs, so that code can send through Fabric.
        SleepVoteNetwork.setSender(ServerPlayNetworking::send);
        SleepVoteMod.init();
    }
}
