/*
 * Holds the last sleep snapshot received on the client and derives the vote counts from it. update
 * swaps in fresh copies of both maps, so code that grabbed the old references keeps reading the
 * earlier snapshot unchanged.
 */
package welribex.sleepvote;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Client-side storage for sleep vote data.
 */
public class SleepVoteClientData {

    public static Map<UUID, Boolean> sleepStates = new LinkedHashMap<>();
    public static Map<UUID, String> playerNames = new LinkedHashMap<>();

    public static void update(Map<UUID, Boolean> states, Map<UUID, String> names) {
        sleepStates = new LinkedHashMap<>(states);
        playerNames = new LinkedHashMap<>(names);
    }

    public static boolean anyoneSleeping() {
        return sleepStates.values().stream().anyMatch(b -> b);
    }

    /**
     * Counts the entries whose flag is true; totalCount counts all entries.
     */
    public static int sleepingCount() {
        return (int) sleepStates.values().stream().filter(b -> b).count();
    }

    public static int totalCount() {
        return sleepStates.size();
    }
}
