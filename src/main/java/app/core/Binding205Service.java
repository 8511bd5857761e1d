/*
 * Holds one ServerProps reference, fixed when the instance is built.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding205Service {
    public final ServerProps serverProps;

    public Binding205Service(ServerProps serverProps) {
        this.serverProps = serverProps;
    }
}
