package app.core;

import android.net.Uri;

/** Checks the links the payment page navigates to before they are logged. */
public final class UrlValidator {
    private UrlValidator() {
    }

    /** The link when it is a web (http or https) link, else an empty text. */
    public static String validatedUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme) ? url : "";
    }
}
