/*
 * Reports the build's loader target as a fixed string, so every caller here gets "neoforge".
 */
package architectury_inject_sleepvote_common_e761b286cccc4c338ba1cc5699643b8f_032a6e59d6772853199c681b4bb594f04de8f8c67d415f76576f7edd77052773sleepvotecommon100devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
