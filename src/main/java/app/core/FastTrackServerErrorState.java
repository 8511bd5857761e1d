package app.core;

/** The ads server failed to take the names. */
public final class FastTrackServerErrorState extends BeneficiaryInfoState {
    public final Exception cause;

    public FastTrackServerErrorState(Exception cause) {
        this.cause = cause;
    }
}
