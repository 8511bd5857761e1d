package app.core;

/** Whether link previews may load their pictures. */
public class PreviewSettings {
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
