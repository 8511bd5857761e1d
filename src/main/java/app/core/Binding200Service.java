/*
 * Holds one ServerProps reference, fixed when the instance is built.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding200Service {
    public final ServerProps serverProps;

    public Binding200Service(ServerProps serverProps) {
        this.serverProps = serverProps;
    }
}
