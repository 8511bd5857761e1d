package app.core;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

/**
 * Puts links in texts.
 */
public final class LinkTextUtils {
    private LinkTextUtils() {
    }

    /** Shows the text in the label as a link to the address; the key names the link in the text. */
    public static void setLinkedText(Context context, Uri url, ActivityUtils2 navigator, ActivityNavigator emojiLoader, TextView label, TextLinkifier linkifier, String text, String key) {
        SpannableString linked = new SpannableString(text);
        linked.setSpan(new URLSpan(url.toString()), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        label.setText(linked);
        label.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
