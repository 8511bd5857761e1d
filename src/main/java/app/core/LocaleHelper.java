package app.core;

/**
 * The app's locale (used by AppComponent2 and the collection screens).
 */
public class LocaleHelper {
    /** The locale the app shows its text in. */
    public java.util.Locale getLabel() {
        return java.util.Locale.getDefault();
    }
}
