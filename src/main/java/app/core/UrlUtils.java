package app.core;

/**
 * Web addresses as users type them.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** The address with a scheme: "https://" is put before one that has none. */
    public static String normalize(String url) {
        String trimmed = url.trim();
        return trimmed.contains("://") ? trimmed : "https://" + trimmed;
    }
}
