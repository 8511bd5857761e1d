package app.core;

/**
 * What a label's side drawable is drawn with: the settings, the locale, the drawable loader and
 * the holder of the row's context.
 */
public class LabelState {
    public final Dispatcher settings;
    public final AdsLocale locale;
    public final DrawableLoader drawableLoader;
    public final Holder holder;

    public LabelState(Dispatcher settings, AdsLocale locale, DrawableLoader drawableLoader, android.content.Context context) {
        this.settings = settings;
        this.locale = locale;
        this.drawableLoader = drawableLoader;
        this.holder = new Holder(context);
    }

    /** The row's context. */
    public static class Holder {
        public final android.content.Context context;

        public Holder(android.content.Context context) {
            this.context = context;
        }
    }
}
