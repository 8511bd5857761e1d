package app.core;

/** An alert's action the server applied. */
public class FetchSuccess {
    public final FetchPayload payload;

    public FetchSuccess(FetchPayload payload) {
        this.payload = payload;
    }
}
