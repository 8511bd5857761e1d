package app.core;

/** The paging of a catalog fetch. */
public class FetchParams {
    public final int limit;

    public FetchParams(int limit) {
        this.limit = limit;
    }

    public static FetchParams defaults() {
        return new FetchParams(20);
    }
}
