/*
 * Checks the HUD listener that SleepVoteMod.clientInit registers. Fed two awake players, it draws
 * nothing; with Alex asleep, it draws a panel listing sleepers before others, each with a head
 * from its skin.
 */
package welribex.sleepvote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.Test;

/**
 * The top-right sleep-vote panel.
 */
class SleepVoteHudTest {

    @Test
    void panelShowsSleepersFirstWithTheirHeads() {
        SleepVoteMod.clientInit();
        UUID zoe = UUID.randomUUID();
        UUID alex = UUID.randomUUID();
        ClientPacketListener connection = new ClientPacketListener();
        // Only Alex has player info; Zoe, unknown to the connection, gets the default skin.
        connection.playerInfo.put(alex, new PlayerInfo(new PlayerSkin(ResourceLocation.fromNamespaceAndPath("test", "alex"))));
        Map<UUID, Boolean> states = new LinkedHashMap<>();
        states.put(zoe, false);
        states.put(alex, false);
        Map<UUID, String> names = Map.of(zoe, "Zoe", alex, "Alex");

        SleepVoteClientData.update(states, names);
        assertEquals(List.of(), TestWorld.drawHud(connection), "nobody sleeps");

        states.put(alex, true);
        SleepVoteClientData.update(states, names);
        List<String> drawn = TestWorld.drawHud(connection);

        // The right edge is the 427-pixel GUI width less 10, and the top is 10.
        assertTrue(drawn.get(0).matches("fill \\d+,10 to 417,\\d+ #B0000000"), "panel at the top right");
        String zoeSkin = "minecraft:textures/entity/player/default.png";
        // Alex, inserted second, comes first as the sleeper; each head is two 8x8 blits from the
        // skin at 8,8 and 40,8. Fill lines and positions are dropped before comparing.
        assertEquals(List.of("text \"\uD83D\uDCA4 Sleep Vote: 1/2\" #FFFFFFFF shadow",
                        "text \"Need 1 to skip night\" #FFCCCCCC",
                        "blit test:alex size 8x8 from 8,8", "blit test:alex size 8x8 from 40,8",
                        "text \"Alex\" #FF55FF55",
                        "blit " + zoeSkin + " size 8x8 from 8,8", "blit " + zoeSkin + " size 8x8 from 40,8",
                        "text \"Zoe\" #FFAAAAAA"),
                drawn.stream().filter(line -> !line.startsWith("fill")).map(line -> line.replaceAll(" at \\d+,\\d+", ""))
                        .toList());
    }
}
