/*
 * Fabric client entry point that runs the shared client setup and then registers the sleep update
 * receiver.
 */
package welribex.sleepvote.fabric;

import net.fabricmc.api.ClientModInitializer;

import welribex.sleepvote.SleepVoteMod;

public class SleepVoteModFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        SleepVoteMod.clientInit();
        SleepVoteClientNetworkFabric.init();
    }
}
