package app.core;

/** A screen's request was sent and its result has not come yet. */
public final class LoadingSignal extends BeneficiaryInfoState {
    public static final LoadingSignal INSTANCE = new LoadingSignal();

    private LoadingSignal() {
    }
}
