package X;

/**
 * The codes of the short-link event logged from the business-tools tab.
 */
public final class BoxedValues {
    private BoxedValues() {
    }

    /**
     * The source code of the business-tools tab (7, the code the tab logs itself under).
     */
    public static Integer sourceCode() {
        return Integer.valueOf(7);
    }

    /**
     * The action code of a click.
     */
    public static Integer actionCode() {
        return Integer.valueOf(1);
    }
}
