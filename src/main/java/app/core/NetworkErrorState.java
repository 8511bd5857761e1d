package app.core;

/**
 * The server could not be reached.
 */
public final class NetworkErrorState extends CodeInputState {
    public static final NetworkErrorState INSTANCE = new NetworkErrorState();

    private NetworkErrorState() {
    }
}
