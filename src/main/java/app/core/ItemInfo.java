package app.core;

/** What a list row shows; type 1 is a group row. */
public class ItemInfo {
    public int type;
}
