package app.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An unmodifiable list of items, made with of() or a builder.
 */
public final class ItemList extends AbstractList<Object> {
    private final List<Object> items;

    private ItemList(List<Object> items) {
        this.items = Collections.unmodifiableList(items);
    }

    public static ItemList of() {
        return new ItemList(new ArrayList<>());
    }

    public static ItemList of(Object item) {
        return new ItemList(new ArrayList<>(Arrays.asList(item)));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /**
     * Collects items for one ItemList.
     */
    public static final class Builder {
        private final List<Object> items = new ArrayList<>();

        public Builder add(Object item) {
            items.add(item);
            return this;
        }

        public ItemList build() {
            return new ItemList(new ArrayList<>(items));
        }
    }
}
