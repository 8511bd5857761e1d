package app.core;

/**
 * The tab of an outcome row: kind 0 handles a tap itself (it chooses the tab), any other kind
 * refreshes its owner's outcome row (DispatchingClickListener 13, 16).
 */
public class TabClickHandler {
    public final int kind;
    public final Object owner;
    public boolean chosen;

    public TabClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public static void handleClick(TabClickHandler handler) {
        handler.chosen = true;
    }
}
