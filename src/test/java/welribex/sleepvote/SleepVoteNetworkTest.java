/*
 * Encodes a payload into a netty buffer with its StreamCodec and decodes it back. It checks that
 * the states keep their order and values, and that a player without a name comes back as
 * "Unknown".
 */
package welribex.sleepvote;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.netty.buffer.Unpooled;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.RegistryFriendlyByteBuf;
import org.junit.jupiter.api.Test;

/**
 * The sleep_update payload's codec.
 */
class SleepVoteNetworkTest {

    @Test
    void payloadSurvivesCodecAndUnnamedPlayerIsUnknown() {
        UUID cy = UUID.randomUUID();
        UUID nameless = UUID.randomUUID();
        Map<UUID, Boolean> states = new LinkedHashMap<>();
        states.put(nameless, true);
        states.put(cy, false);
        // One buffer serves both calls, so decode reads what encode wrote.
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());

        SleepVoteNetwork.SleepUpdatePayload.CODEC.encode(buf, new SleepVoteNetwork.SleepUpdatePayload(states, Map.of(cy, "Cy")));
        SleepVoteNetwork.SleepUpdatePayload decoded = SleepVoteNetwork.SleepUpdatePayload.CODEC.decode(buf);

        // Lists compare in order, so this passes only if nameless, put first, stays first.
        assertEquals(List.of(nameless, cy), List.copyOf(decoded.sleepStates().keySet()));
        assertEquals(states, decoded.sleepStates());
        assertEquals(Map.of(cy, "Cy", nameless, "Unknown"), decoded.playerNames());
    }
}
