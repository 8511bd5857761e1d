package app.core;

/** Character helpers: radix checks and whitespace tests. */
public final class CharUtils {
    private CharUtils() {
    }

    /** Returns the radix when it lies in 2..36, else throws IllegalArgumentException. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    /** True for Java whitespace and Unicode space characters, as Kotlin's Char.isWhitespace. */
    public static boolean isWhitespace(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }
}
