package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import com.lanvedor.biz.customurl.availability.view.activity.CustomUrlCheckAvailabilityActivity;
import com.lanvedor.biz.customurl.management.view.activity.CustomUrlManagerActivity;
import android.text.SpannableString;

/** Byte and digest helpers the app's code calls. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** A new SHA-256 message digest. */
    public static MessageDigest sha256Digest() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value as the type the caller assigns it to (an unchecked cast). */
    @SuppressWarnings("unchecked")
    public static <T> T castTo(Object value) {
        return (T) value;
    }

    /** The string resource as spannable text. */
    public static SpannableString resolveString(android.content.Context context, int stringRes) {
        return getSpannableString(context, stringRes);
    }

    /** The string resource as spannable text. */
    public static SpannableString getSpannableString(android.content.Context context, int stringRes) {
        return new SpannableString(context.getText(stringRes));
    }

    public static Boolean toBoolean(boolean value) {
        return Boolean.valueOf(value);
    }

    /** Puts the flag into the values under the key. */
    public static void putBoolean(String key, java.util.Map<String, Object> values, boolean value) {
        values.put(key, value);
    }

    /** Hides the view. */
    public static void A1C(android.view.View view) {
        view.setVisibility(android.view.View.GONE);
    }

    /** The map's value for the key. */
    public static Object getValue(java.util.Map map, Integer key) {
        return map.get(key);
    }

    /** The intent's int extra under the key; 0 without one. */
    public static int getEntryType(android.content.Intent intent, String key) {
        return intent.getIntExtra(key, 0);
    }

    /** The text in lower case by the locale's rules. */
    public static String toLowerCase(java.util.Locale locale, String text) {
        return text.toLowerCase(locale);
    }

    /** The number as text. */
    public static String intToString(int value) {
        return String.valueOf(value);
    }

    /** The primary screen a sheet holds. */
    public static Object getPrimary(Object primary) {
        return primary;
    }

    /** A builder that starts with the byte's number. */
    public static StringBuilder toBuilder(byte value) {
        return new StringBuilder().append(value);
    }

    /** The number as a long. */
    public static long toLong(Number value) {
        return value.longValue();
    }
}
