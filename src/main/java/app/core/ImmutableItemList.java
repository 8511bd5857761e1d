package app.core;

import java.util.Collections;
import java.util.List;

/** A list that does not change: the creatives of an ad's spec. */
public class ImmutableItemList {
    public final List items;

    public ImmutableItemList(List items) {
        this.items = Collections.unmodifiableList(items);
    }

    public static ListBuilder builder() {
        return new ListBuilder();
    }
}
