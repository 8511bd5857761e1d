package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class ContactPickerCallbacks {
    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public static Absent INSTANCE;
}
