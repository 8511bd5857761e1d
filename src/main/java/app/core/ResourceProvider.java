package app.core;

/** What the audience list writes its rows with: the context's strings, the locale and the audience strings. */
public class ResourceProvider {
    public final android.content.Context context;
    public final AdsLocale locale;
    public final StringsProvider strings;

    public ResourceProvider(android.content.Context context, AdsLocale locale, StringsProvider strings) {
        this.context = context;
        this.locale = locale;
        this.strings = strings;
    }
}
