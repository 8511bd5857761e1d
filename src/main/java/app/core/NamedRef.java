package app.core;

/** A reference known by its name. */
public final class NamedRef {
    public final String name;

    public NamedRef(String name) {
        this.name = name;
    }
}
