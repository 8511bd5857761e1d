package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects items for one {@link ItemList}, in the order they are added.
 */
public final class ListBuilder {
    private final List<Object> items = new ArrayList<>();

    public static ListBuilder create() {
        return new ListBuilder();
    }

    /** The list of the builder's items. */
    public static ItemList buildList(ListBuilder builder) {
        return builder.build();
    }

    /** Adds a blank row of the height of the dimension resource. */
    public static void addSpacer(ListBuilder builder, int heightRes) {
        builder.add(new SpacerItem(heightRes));
    }

    public ListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public ListBuilder addElement(Object item) {
        return add(item);
    }

    public ItemList build() {
        return new ItemList(new ArrayList<>(items));
    }

    /** The builder's items as an immutable list, in order. */
    public static com.google.common.collect.ImmutableList build(ListBuilder builder) {
        return com.google.common.collect.ImmutableList.copyOf(builder.items);
    }

    /** The builder's items as an {@link ImmutableItemList}. */
    public static ImmutableItemList buildFrom(ListBuilder builder) {
        return new ImmutableItemList(new ArrayList<>(builder.items));
    }
}
