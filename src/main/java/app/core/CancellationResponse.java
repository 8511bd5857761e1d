package app.core;

/** The response published when the operation was cancelled instead of answering. */
public final class CancellationResponse {
    public static final CancellationResponse INSTANCE = new CancellationResponse();

    private CancellationResponse() {
    }

    @Override
    public String toString() {
        return "CancellationResponse";
    }
}
