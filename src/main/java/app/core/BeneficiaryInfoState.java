package app.core;

/** A state of the fast-track's beneficiary screen: its request running, failed or done. */
public abstract class BeneficiaryInfoState extends FastTrackScreenState {
}
