package app.core;

/**
 * Contributions to multibound sets that AppComponent2 adds through a helper.
 */
public final class SetEntries {
    private SetEntries() {
    }

    /** Adds the startup helper, the contribution bound through the root component, to the set. */
    public static void addEntries(ChatSummaryBuilder builder, AppComponent rootComponent, StartupHelper startupHelper) {
        builder.addElement(startupHelper);
    }
}
