/*
 * Starts the mod as FML does on a client: the side first, then the mod on a fresh bus, then
 * payload registration. It then checks that a server tick reaches the client's data and HUD.
 */
package welribex.sleepvote;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import org.junit.jupiter.api.Test;

import welribex.sleepvote.neoforge.SleepVoteModNeoForge;

/**
 * The mod started as FML starts it on a client.
 */
class NeoForgeLoadTest {

    @Test
    void tickReachesClientThroughPlayToClient() {
        FMLEnvironment.dist = Dist.CLIENT;
        IEventBus bus = BusBuilder.builder().build();
        new SleepVoteModNeoForge(bus);
        bus.post(new RegisterPayloadHandlersEvent());
        TestWorld.assertTickReachesClient();
    }
}
