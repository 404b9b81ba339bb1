/*
 * Common entry points: init logs startup and starts server-side sleep tracking, and clientInit
 * registers the HUD renderer. MOD_ID also forms the network payload's id.
 */
package welribex.sleepvote;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SleepVoteMod {

    public static final String MOD_ID = "sleepvote";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    public static void init() {
        LOGGER.info("SleepVote initializing...");
        SleepTracker.init();
    }

    public static void clientInit() {
        SleepVoteHud.init();
    }
}
