package app.core;

/** The names were refused: the form shows its error. */
public final class FastTrackFieldErrorState extends BeneficiaryInfoState {
    public final Exception cause;

    public FastTrackFieldErrorState(Exception cause) {
        this.cause = cause;
    }
}
