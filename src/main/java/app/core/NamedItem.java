package app.core;

/** An item with a name and a numeric value, which may be missing. */
public class NamedItem {
    public String name;
    public Integer value;

    public NamedItem() {
    }
}
