package app.core;

/** Which links a preview shows with their media. */
public final class PreviewUtils {
    private PreviewUtils() {
    }

    /** Links to pictures and videos. */
    public static boolean isSupported(String url) {
        return url != null && url.matches("(?i).*\\.(jpe?g|png|gif|webp|mp4)$");
    }
}
