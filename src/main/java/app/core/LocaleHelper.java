package app.core;

/**
 * The app's locale (used by AppComponent2 and the collection screens).
 */
public class LocaleHelper {
    /** The locale the app shows its text in. */
    public java.util.Locale getLabel() {
        return java.util.Locale.getDefault();
    }

    /** Opens the app's own link in the app. */
    public void openVideo(android.app.Activity activity, String link, android.os.Bundle options) {
        start(activity, new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)).setPackage(activity.getPackageName()));
    }

    /** Starts the screen of the intent. */
    public void start(android.app.Activity activity, android.content.Intent intent) {
        activity.startActivity(intent);
    }
}
