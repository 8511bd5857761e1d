package X;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Joins collections into one list, in the order they are added.
 */
public final class ListBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public ListBuilder addItems(Collection<?> more) {
        items.addAll(more);
        return this;
    }

    public ArrayList<Object> build() {
        return new ArrayList<>(items);
    }
}
