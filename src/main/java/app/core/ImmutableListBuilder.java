package app.core;

import com.google.common.collect.ImmutableList;
import com.lanvedor.w4y.R;

/**
 * Builds a Guava {@link ImmutableList}, keeping the order items are added in.
 */
public final class ImmutableListBuilder {
    private final ImmutableList.Builder<Object> builder = ImmutableList.builder();

    public static ImmutableListBuilder create() {
        return new ImmutableListBuilder();
    }

    public void addAll(Iterable<?> items) {
        builder.addAll(items);
    }

    public void add(Object item) {
        builder.add(item);
    }

    /** The list the builder holds. */
    public static ImmutableList build(ImmutableListBuilder builder) {
        return builder.build();
    }

    public ImmutableList build() {
        return builder.build();
    }

    /** Adds the item. */
    public void add_3(Object item) {
        add(item);
    }

    /** The items added so far. */
    public static ImmutableList toList(ImmutableListBuilder builder) {
        return builder.build();
    }

    /** Adds room of the dimension's height. */
    public static void addSpacing(ImmutableListBuilder builder, int heightRes) {
        builder.add(new SpacerItem(heightRes));
    }

    /** Adds a divider line. */
    public static void addDivider(ImmutableListBuilder builder) {
        builder.add(new SpacerItem(R.dimen.ad_settings_divider_height));
    }

    /** The same as {@link #addSpacing}. */
    public static void addSpacer(ImmutableListBuilder builder, int heightRes) {
        addSpacing(builder, heightRes);
    }
}
