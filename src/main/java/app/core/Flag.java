package app.core;

/** A switch that a server answer carries. */
public class Flag {
    /** Whether the conditions the flag stands for are met: the same as whether it is on. */
    public boolean isMet() {
        return isEnabled();
    }

    public final boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
