package app.core;

/** Rethrows a checked exception unchecked. */
public final class RuntimeWrap {
    private RuntimeWrap() {
    }

    public static RuntimeException wrap(Exception e) {
        return new RuntimeException(e);
    }
}
