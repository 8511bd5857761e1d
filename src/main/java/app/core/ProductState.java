package app.core;

import java.util.ArrayList;
import java.util.List;

/** A queued product's pending writes: the items and how many of them were written. */
public class ProductState {
    public final List items = new ArrayList();
    public int index;
}
