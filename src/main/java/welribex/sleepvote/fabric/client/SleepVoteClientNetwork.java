/*
 * Client networking setup that registers the sleep update payload type with its codec, then
 * installs a receiver that copies each payload's sleep states and player names into client sleep
 * data.
 */
package welribex.sleepvote.fabric.client;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

import welribex.sleepvote.SleepVoteClientData;
import welribex.sleepvote.SleepVoteNetwork;

public class SleepVoteClientNetwork {
    public static void init() {
        // The type and codec are registered before the receiver so that incoming payloads of this
        // type can be decoded.
        PayloadTypeRegistry.playS2C().register(
                SleepVoteNetwork.SleepUpdatePayload.TYPE,
                SleepVoteNetwork.SleepUpdatePayload.CODEC
        );
        ClientPlayNetworking.registerGlobalReceiver(
                SleepVoteNetwork.SleepUpdatePayload.TYPE,
                (payload, context) -> context.client().execute(() -> {
                    SleepVoteClientData.update(payload.sleepStates(), payload.playerNames());
                })
        );
    }
}
