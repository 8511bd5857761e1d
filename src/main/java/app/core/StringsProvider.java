package app.core;

/** The strings the audience screens show, from the app's resources. */
public class StringsProvider {
    public final android.content.Context context;

    public StringsProvider(android.content.Context context) {
        this.context = context;
    }
}
