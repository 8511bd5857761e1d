package X;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Makes intents.
 */
public final class IntentFactory {
    private IntentFactory() {
    }

    /**
     * An intent that opens the link in a browser.
     */
    public static Intent webLinkIntent(Context context, String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    }
}
