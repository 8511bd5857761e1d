package app.core;

/** The strings the audience screens and the ads education show, from the app's resources. */
public class StringsProvider {
    public final android.content.Context context;
    /** The resources the education's copy is read from, and the flags and eligibility that choose it. */
    public final AppStorage strings;
    public final ExperimentConfig config;

    public StringsProvider(android.content.Context context) {
        this(new AppStorage(context), new ExperimentConfig());
    }

    public StringsProvider(AppStorage strings, ExperimentConfig config) {
        this.context = strings.context;
        this.strings = strings;
        this.config = config;
    }

    /** Whether the audience may be edited on this device; false where audience editing is turned off. */
    public boolean editable = true;

    public boolean isEditable() {
        return editable;
    }
}
