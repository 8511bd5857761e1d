package app.core;

/** The source of a cancel token: its holder keeps the token (the handle) that cancels. */
public class CancellationSource {
    public final Holder holder = new Holder();

    /** Keeps the source's token. */
    public static class Holder {
        public final LocationCancelToken handle = new LocationCancelToken();
    }
}
