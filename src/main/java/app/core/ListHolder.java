package app.core;

import android.content.Context;

import java.util.List;

/** A media list loaded in batches: the context it is read with and the last non-empty list it loaded. */
public class ListHolder {
    public final Context context;
    /** Starts a load: one value for each time the list is read. */
    public final FlowSource loadFlow = FlowOperators.once();
    public List items;

    public ListHolder(Context context) {
        this.context = context;
    }

    /** Forgets the loaded list, so the next load reads it from the start. */
    public void invalidate() {
        items = null;
    }
}
