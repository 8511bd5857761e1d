package app.core;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps out of a link name the characters a link cannot hold: only letters, digits, dots,
 * underscores and hyphens pass.
 */
public class LinkInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '.' || c == '_' || c == '-') {
                kept.append(c);
            }
        }
        return kept.length() == end - start ? null : kept;
    }
}
