package app.core;

import android.net.Uri;

/**
 * Tells the app's own links (wa.me, the account's short links) from other web pages.
 */
public class DeepLinkHelper {
    public boolean isDeepLink(String link) {
        Uri uri = link == null ? null : Uri.parse(link);
        return uri != null && "wa.me".equalsIgnoreCase(uri.getHost());
    }
}
