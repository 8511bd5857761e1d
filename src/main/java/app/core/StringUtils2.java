package app.core;

import java.util.Map;
import java.util.Iterator;

/**
 * Text and map helpers: builders that append and return the text, entry iterators, flag tests.
 */
public class StringUtils2 {
    /** Appends both texts to the builder and returns its whole text. */
    public static String appendPairAndBuild(String first, String second, StringBuilder builder) {
        return builder.append(first).append(second).toString();
    }

    /** Appends the text to the builder and returns its whole text. */
    public static String appendAndBuild(String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    /** Appends the text and the throwable to the builder and returns its whole text. */
    public static String appendThrowableAndBuild(String text, StringBuilder builder, Throwable throwable) {
        return builder.append(text).append(throwable).toString();
    }

    /** An iterator over the entries of the map. */
    public static Iterator entryIterator(Map map) {
        return map.entrySet().iterator();
    }

    /** Whether any bit of the flags is set. */
    public static boolean isTrue(int flags) {
        return flags != 0;
    }
}
