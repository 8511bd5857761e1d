/*
 * Removes each key's first <key> and </key> tags from the text and puts a URLSpan over the
 * enclosed text, linking to the URL at that key's index. Ranges found earlier are moved back as
 * later tags are cut, so they stay aligned with the final text.
 */
package app.core;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.URLSpan;

/**
 * Turns the marked parts of a text into links: each key of the text's `<key>...</key>` marks
 * opens its URL.
 */
public class LinkTextFormatter {
    public SpannableString createLinkedText(Context context, String text, Runnable[] actions, String[] keys, String[] urls) {
        StringBuilder plain = new StringBuilder(text);
        int[][] ranges = new int[keys.length][];
        for (int i = 0; i < keys.length; i++) {
            String open = "<" + keys[i] + ">";
            String close = "</" + keys[i] + ">";
            int start = plain.indexOf(open);
            int end = plain.indexOf(close);
            // A key whose open tag is absent, or whose close tag comes first, gets no range and so
            // no span.
            if (start < 0 || end < start) {
                continue;
            }
            // The close tag is cut first, so the open tag's index is still valid when it is cut.
            plain.delete(end, end + close.length());
            plain.delete(start, start + open.length());
            for (int j = 0; j < i; j++) {
                if (ranges[j] == null) {
                    continue;
                }
                for (int k = 0; k < 2; k++) {
                    int p = ranges[j][k];
                    if (p > end) {
                        p -= close.length();
                    }
                    if (p > start) {
                        p -= open.length();
                    }
                    ranges[j][k] = p;
                }
            }
            // The end moves back by the open tag's length because that tag sat before it;
            // "a<x>bc</x>" gives start 1 and end 6, so the range is 1 to 3 and covers "bc".
            ranges[i] = new int[]{start, end - open.length()};
        }
        SpannableString linked = new SpannableString(plain);
        for (int i = 0; i < keys.length; i++) {
            if (ranges[i] != null) {
                linked.setSpan(new URLSpan(urls[i]), ranges[i][0], ranges[i][1], 0);
            }
        }
        return linked;
    }
}
