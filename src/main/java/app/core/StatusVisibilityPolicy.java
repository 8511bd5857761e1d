package app.core;

/** How the channels row shows its statuses: the primary (ring) look, the secondary (list) look, or neither. */
public class StatusVisibilityPolicy {
    public final boolean primary;
    public final boolean secondary;

    public StatusVisibilityPolicy(boolean primary, boolean secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public boolean isPrimaryEnabled() {
        return primary;
    }

    public boolean isSecondaryEnabled() {
        return secondary;
    }
}
