package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/** Stream, intent and holder factories the app's code calls. */
public final class FutureFactory {
    private FutureFactory() {
    }

    /** Opens the file for reading; a missing file throws FileNotFoundException. */
    public static InputStream openInputStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    /** A new empty draft LiveData. */
    public static Draft newDraft() {
        return new Draft();
    }

    /** A new draft LiveData that starts with the given value. */
    public static Draft newDraftWithValue(Object value) {
        return new Draft(value);
    }
}
