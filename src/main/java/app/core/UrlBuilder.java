package app.core;

import android.net.Uri;

/** Builds the web link that manages an ad account's ads, tagged with where it was opened from. */
public class UrlBuilder {
    public final String base;

    public UrlBuilder(String base) {
        this.base = base;
    }

    public Uri build(String adAccountId, String source) {
        return Uri.parse(base).buildUpon().appendQueryParameter("act", adAccountId).appendQueryParameter("source", source).build();
    }
}
