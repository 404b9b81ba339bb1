package welribex.sleepvote;

/**
 * Declares an empty class with no members or behavior.
 */
public class SleepVoteNetworkHelper {
}
