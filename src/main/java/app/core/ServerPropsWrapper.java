/*
 * Holds one ServerProps object in a final field set at construction.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class ServerPropsWrapper {
    public final ServerProps serverProps;

    public ServerPropsWrapper(ServerProps serverProps) {
        this.serverProps = serverProps;
    }
}
