package app.core;

/** The strings the audience screens show, from the app's resources. */
public class StringsProvider {
    public final android.content.Context context;

    public StringsProvider(android.content.Context context) {
        this.context = context;
    }

    /** Whether the audience may be edited on this device; false where audience editing is turned off. */
    public boolean editable = true;

    public boolean isEditable() {
        return editable;
    }
}
