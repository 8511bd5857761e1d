package app.core;

/** A status ring of one solid colour. */
public final class StatusSolidStyle implements StatusStyle {
    public final StatusColor color;

    public StatusSolidStyle(StatusColor color) {
        this.color = color;
    }
}
