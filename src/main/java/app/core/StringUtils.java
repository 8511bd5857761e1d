/*
 * Collects string helpers on top of NumberParser: prefix and suffix tests, dot replacement,
 * replacement of every match, blank checks and small StringBuilder helpers. replaceAll is the only
 * multi-step routine. It scans for matches left to right, copying the text before each match
 * followed by the replacement, then the remaining tail.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public class StringUtils extends NumberParser {
    public static boolean endsWithString(String str, String str2) {
        // Only the suffix is null-checked; a null str fails inside endsWith instead.
        Checks2.checkNotNull(str2, 1);
        return str.endsWith(str2);
    }

    public static String replaceDotsWithUnderscores(String str) {
        Checks2.checkNotNull(str, 0);
        String strReplace = str.replace('.', '_');
        Checks2.assertNotNull(strReplace);
        return strReplace;
    }

    public static final String replaceAll(String str, String str2, String str3, boolean z) {
        Checks2.checkNotNull(str, 0);
        ActivityUtils.checkArgsNotNull(str2, 1, str3);
        int i = 0;
        // When the first search finds nothing, the same string is returned without building
        // anything.
        int iIndexOf = EditableUtils.indexOf(str, str2, 0, z);
        if (iIndexOf < 0) {
            return str;
        }
        int length = str2.length();
        // Step forward at least one char so an empty pattern still advances
        int iCoerceAtLeast = length;
        if (length < 1) {
            iCoerceAtLeast = 1;
        }
        int length2 = str.length();
        // The builder is sized for one replacement; a negative size can only come from the int sum
        // overflowing, which is reported as OutOfMemoryError.
        int length3 = (length2 - length) + str3.length();
        if (length3 < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder sb = new StringBuilder(length3);
        do {
            // Trace for "a.b.c" with "." and "_": copy "a_", then "b_"; the next search finds
            // nothing and "c" is appended, giving "a_b_c".
            sb = sb.append(str, i, iIndexOf).append(str3);
            i = iIndexOf + length;
            // A match at the very end, possible with an empty pattern, stops the loop so no search
            // starts past the end.
            if (iIndexOf >= length2) {
                break;
            }
            iIndexOf = EditableUtils.indexOf(str, str2, iIndexOf + iCoerceAtLeast, z);
        } while (iIndexOf > 0);
        return BuilderUtils.asString(sb.append(str, i, length2));
    }

    public static final boolean isBlank(CharSequence charSequence) {
        Checks2.checkNotNull(charSequence, 0);
        // Empty text counts as blank; otherwise each index from 0 to length - 1 must hold a char
        // that CharUtils.isWhitespace accepts.
        if (charSequence.length() != 0) {
            IndexSequence indices = new IndexRange(0, charSequence.length() - 1);
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator it = indices.iterator();
                while (it.hasNext()) {
                    if (!CharUtils.isWhitespace(charSequence.charAt(((IndexIterator) it).nextIndex()))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static boolean startsWithString(String str, String str2) {
        // Passes false, so this behaves exactly like String.startsWith.
        return startsWithIgnoreCase(str, str2, false);
    }

    public static final boolean startsWithIgnoreCase(String str, String str2, boolean z) {
        Checks2.checkNotNull(str, 0);
        Checks2.checkNotNull(str2, 1);
        // With z set, regionMatches compares the first str2.length() chars ignoring case and
        // returns false when str is shorter.
        return !z ? str.startsWith(str2) : str.regionMatches(z, 0, str2, 0, str2.length());
    }

    /** The prefix followed by the value, appended to the builder: e.g. "Expected ...: " + value. */
    public static String buildMessage(Object value, String prefix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(value);
        return builder.toString();
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Appends the text to the builder and returns the whole string. */
    public static String appendAndBuild(String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }

    /**
     * Reads a comparison result (negative, 0 or positive) as "less than": true only when it is
     * negative.
     */
    public static boolean fromComparison(int comparison) {
        return comparison < 0;
    }

    /** Whether the text is empty or only blanks. */
    public static boolean isEmptyWhenTrimmed(CharSequence text) {
        return text.toString().trim().isEmpty();
    }
}
