package app.core;

/**
 * An element of the set AppComponent2 binds as id 299, made over the objects it keeps.
 */
public class PropsEntry {
    public final ServerProps serverProps;

    public PropsEntry(ServerProps serverProps) {
        this.serverProps = serverProps;
    }
}
