/*
 * Broadcasts sleep snapshots to every online player and defines the payload and its wire format.
 * The actual send is a BiConsumer passed in through setSender, which keeps this code apart from
 * any one loader's networking. Until setSender has been called, sendSleepUpdate does nothing. The
 * payload carries two UUID-keyed maps and is encoded as a count followed by a UUID, a name and a
 * flag for each entry.
 */
package welribex.sleepvote;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * Sends sleep updates to players through a sender supplied by the platform.
 */
public class SleepVoteNetwork {

    /**
     * Null until setSender runs; a later call replaces it for all sends after that.
     */
    private static BiConsumer<ServerPlayer, SleepUpdatePayload> playerSender;

    public static void setSender(BiConsumer<ServerPlayer, SleepUpdatePayload> sender) {
        playerSender = sender;
    }

    public static void sendSleepUpdate(MinecraftServer server, Map<UUID, Boolean> sleepStates,
                                        Map<UUID, String> playerNames) {
        if (playerSender == null) {
            return;
        }

        // One payload instance is shared by all recipients, and the record holds the given map
        // references.
        SleepUpdatePayload payload = new SleepUpdatePayload(sleepStates, playerNames);

        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            playerSender.accept(player, payload);
        }
    }

    /**
     * Packet payload containing sleep state and player names.
     */
    public record SleepUpdatePayload(Map<UUID, Boolean> sleepStates, Map<UUID, String> playerNames)
            implements CustomPacketPayload {

        /**
         * Packet id formed from MOD_ID and "sleep_update".
         */
        public static final CustomPacketPayload.Type<SleepUpdatePayload> TYPE =
                new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath(SleepVoteMod.MOD_ID, "sleep_update"));

        public static final StreamCodec<RegistryFriendlyByteBuf, SleepUpdatePayload> CODEC =
                StreamCodec.of(
                        (buf, payload) -> {
                            // Count goes first so the decoder knows how many records follow.
                            // Entries follow the state map's key order, with names looked up by
                            // the same keys and defaulting to "Unknown".
                            buf.writeInt(payload.sleepStates().size());
                            for (UUID uuid : payload.sleepStates().keySet()) {
                                buf.writeUUID(uuid);
                                buf.writeUtf(payload.playerNames().getOrDefault(uuid, "Unknown"));
                                buf.writeBoolean(payload.sleepStates().get(uuid));
                            }
                        },
                        buf -> {
                            // Fields are read back in exactly the order written (UUID, name,
                            // flag), and the maps are rebuilt in the same order.
                            int size = buf.readInt();
                            Map<UUID, Boolean> sleepStates = new LinkedHashMap<>();
                            Map<UUID, String> playerNames = new LinkedHashMap<>();
                            for (int i = 0; i < size; i++) {
                                UUID uuid = buf.readUUID();
                                String name = buf.readUtf();
                                boolean sleeping = buf.readBoolean();
                                sleepStates.put(uuid, sleeping);
                                playerNames.put(uuid, name);
                            }
                            return new SleepUpdatePayload(sleepStates, playerNames);
                        }
                );

        @Override
        public CustomPacketPayload.Type<SleepUpdatePayload> type() {
            return TYPE;
        }
    }
}
