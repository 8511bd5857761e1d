package app.core;

import java.util.List;

/**
 * A section of a PaymentSectionsState's list: its title, its items and its index (0 the flat
 * section of all items, 1 and up one a group).
 */
public class SectionModel {
    public final PaymentSectionsState state;
    public final String title;
    public final List items;
    public final int index;

    public SectionModel(PaymentSectionsState state, String title, List items, int index) {
        this.state = state;
        this.title = title;
        this.items = items;
        this.index = index;
    }
}
