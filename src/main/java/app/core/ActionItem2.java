package app.core;

/** A gallery item an action was asked for: the media it holds. */
public class ActionItem2 extends ActionMode {
    public MediaItemKey mediaKey;
}
