package app.core;

/** The names could not be sent: the network failed. */
public final class FastTrackNetworkErrorState extends BeneficiaryInfoState {
    public final Exception cause;

    public FastTrackNetworkErrorState(Exception cause) {
        this.cause = cause;
    }
}
