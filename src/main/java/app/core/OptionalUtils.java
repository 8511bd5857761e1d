package app.core;

import java.util.ArrayList;
import java.util.List;

/** Collection helpers the app's code calls, several of them Kotlin's CollectionsKt under the app's name. */
public final class OptionalUtils {
    private OptionalUtils() {
    }

    /** A new list of the elements for which the predicate returns true, in iteration order. */
    public static List filter(Iterable iterable, kotlin.jvm.functions.Function1 predicate) {
        ArrayList result = new ArrayList();
        for (Object element : iterable) {
            if ((Boolean) predicate.invoke(element)) {
                result.add(element);
            }
        }
        return result;
    }

    /** The distinct items, in their first order. */
    public static java.util.Set toSet(java.util.List items) {
        return new java.util.LinkedHashSet(items);
    }

    /** Whether the two jids name the same user. */
    public static boolean isSameJid(ChatKey first, ChatKey second) {
        return first != null && second != null && first.user.equals(second.user);
    }

    /** A copy of the items as a list. */
    public static java.util.List toList(java.util.Collection items) {
        return new java.util.ArrayList(items);
    }

    /** The first item of the list, or null when it is empty. */
    public static Object first(java.util.List items) {
        return items.isEmpty() ? null : items.get(0);
    }

    /** The same as {@link #first}. */
    public static Object firstOrNull(java.util.List items) {
        return first(items);
    }

    /** The two as one value: the audience list's rows and its messages. */
    public static kotlin.Pair pairOf(Object first, Object second) {
        return new kotlin.Pair(first, second);
    }
}
