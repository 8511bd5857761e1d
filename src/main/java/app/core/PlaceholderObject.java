package app.core;

/** An object that stands in a slot and carries no state of its own. */
public class PlaceholderObject {
    public PlaceholderObject() {
    }
}
