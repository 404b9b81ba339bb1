/*
 * Registers the client receiver that feeds each sleep update payload's sleep states and player
 * names into the client-side sleep data.
 */
package welribex.sleepvote.fabric;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

import welribex.sleepvote.SleepVoteClientData;
import welribex.sleepvote.SleepVoteNetwork;

public class SleepVoteClientNetworkFabric {
    public static void init() {
        ClientPlayNetworking.registerGlobalReceiver(
                SleepVoteNetwork.SleepUpdatePayload.TYPE,
                (payload, context) -> context.client().execute(() -> {
                    SleepVoteClientData.update(payload.sleepStates(), payload.playerNames());
                })
        );
    }
}
