package app.core;

import java.util.ArrayList;

/**
 * Small statics the app's code calls: boxing, new collections and builders, exceptions.
 */
public class CommonUtils {
    /** Unboxes a Boolean value, such as a provider gives. */
    public static boolean isTrue(Object value) {
        return (Boolean) value;
    }

    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static IllegalStateException newIllegalStateException(String message) {
        return illegalState(message);
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    public static IllegalArgumentException illegalArgument(String message) {
        return new IllegalArgumentException(message);
    }

    public static String toStringOf(StringBuilder builder) {
        return builder.toString();
    }

    public static void setFirst(Object[] array, Object value) {
        array[0] = value;
    }

    /** Sets the value at the index. */
    public static void setAt(Object[] array, Object value, int index) {
        array[index] = value;
    }

    /** The failure of a count that wrapped below zero. */
    public static ArithmeticException overflowError() {
        return new ArithmeticException("Count overflow has happened.");
    }

    /** Appends the text and returns the builder's whole text. */
    public static String appendAndBuild(String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    /** A format argument array holding the one value. */
    public static Object[] singletonArray(String value) {
        return new Object[]{value};
    }

    /** Puts the value second among the format arguments. */
    public static void setSecond(Object[] arguments, long value) {
        arguments[1] = value;
    }

    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
