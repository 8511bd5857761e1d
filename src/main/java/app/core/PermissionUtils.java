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

    /** Whether the platform asks for the notification permission at run time (Android 13 and later). */
    public static boolean isSupported() {
        return android.os.Build.VERSION.SDK_INT >= 33;
    }

    /**
     * Whether notifications were allowed by the user's own choice: on Android 13 and later a held
     * notification permission was granted at run time.
     */
    public static boolean wasGrantedAtRunTime() {
        return android.os.Build.VERSION.SDK_INT >= 33;
    }
}
