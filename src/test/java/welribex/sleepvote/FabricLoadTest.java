package welribex.sleepvote;

import org.junit.jupiter.api.Test;

import welribex.sleepvote.fabric.SleepVoteModFabric;
import welribex.sleepvote.fabric.SleepVoteModFabricClient;

/**
 * The mod started as Fabric starts it: the main entrypoint, then the client one.
 */
class FabricLoadTest {

    @Test
    void tickReachesClientThroughRegisteredCodecAndReceiver() {
        new SleepVoteModFabric().onInitialize();
        new SleepVoteModFabricClient().onInitializeClient();
        // Sending needs both the registered codec and the client receiver, or it throws.
        TestWorld.assertTickReachesClient();
    }
}
