package app.core;

/** The warning icon an alert card shows. */
public final class AlertIcon {
    public static final AlertIcon INSTANCE = new AlertIcon();

    private AlertIcon() {
    }
}
