package app.core;

/** What a status row does: a tap opens the poster's statuses, a long press mutes the poster. */
public interface StatusPresenter {
    void openStatus(StatusItem status);

    void muteStatus(StatusItem status);
}
