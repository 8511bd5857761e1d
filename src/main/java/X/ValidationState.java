package X;

/** The ad's last validation result (null while none) and how many validations were loaded. */
public class ValidationState {
    public Object current;
    public int loaded;

    public int count() {
        return loaded;
    }

    public Object requireCurrent() {
        if (current == null) {
            throw new IllegalStateException("No validation loaded");
        }
        return current;
    }

    /** Keeps a validation result. */
    public void set(Object result) {
        current = result;
        loaded++;
    }
}
