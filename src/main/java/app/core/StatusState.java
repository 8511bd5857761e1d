package app.core;

/** The ad details screen's status: whether the ad passed review and runs. */
public class StatusState {
    public boolean isApproved;
}
