package app.core;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A group of selectable items, in the order they were added.
 */
public class ItemGroup {
    public final Deque items = new ArrayDeque();
}
