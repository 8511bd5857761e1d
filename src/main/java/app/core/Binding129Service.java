/*
 * Holds two dependencies, a verified-name store and a name formatter, each set once by the
 * constructor into a final field.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding129Service {
    public final VerifiedNameStore verifiedNameStore;
    public final NameFormatter nameFormatter;

    public Binding129Service(VerifiedNameStore verifiedNameStore, NameFormatter nameFormatter) {
        this.verifiedNameStore = verifiedNameStore;
        this.nameFormatter = nameFormatter;
    }
}
