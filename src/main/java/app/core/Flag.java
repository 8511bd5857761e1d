package app.core;

/** A switch that a server answer carries. */
public class Flag {
    public final boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }
}
