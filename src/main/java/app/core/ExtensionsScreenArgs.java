package app.core;

/**
 * What an extension screen's message or prompt shows: its title's string resource, its text and a
 * subtitle (the screen's title, or null).
 */
public class ExtensionsScreenArgs {
    public final int titleResId;
    public final String text;
    public final String subtitle;

    public ExtensionsScreenArgs(int titleResId, String text, String subtitle) {
        this.titleResId = titleResId;
        this.text = text;
        this.subtitle = subtitle;
    }
}
