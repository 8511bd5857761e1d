package app.core;

/** An entry of a collection the app iterates over. */
public class Entry {
    /** The id the entry is known by. */
    public String id;
}
