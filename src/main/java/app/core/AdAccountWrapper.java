package app.core;

/** The ad accounts a request lists, in order. */
public class AdAccountWrapper {
    public final java.util.List items;

    public AdAccountWrapper(java.util.List items) {
        this.items = items;
    }
}
