package app.core;

/** Platform checks of the players. */
public class PermissionUtils {
    /**
     * Whether the platform keeps a stopped-but-visible window (Android 7 and later, with
     * multi-window), so a player plays from start to stop instead of from resume to pause.
     */
    public static boolean isGranted() {
        return android.os.Build.VERSION.SDK_INT > 23;
    }
}
