package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A queued product's pending writes: the items and how many of them were written; and the screen
 * state that shows the ad items made from a catalog product.
 */
public class ProductState extends ScreenState {
    public final List items;
    public int index;

    public ProductState() {
        this(new ArrayList());
    }

    public ProductState(List items) {
        super(3);
        this.items = items;
    }
}
