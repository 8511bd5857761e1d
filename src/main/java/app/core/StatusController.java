package app.core;

/**
 * What a channel row does: a tap on the account's own channel opens its alerts, a long press its
 * deletion.
 */
public interface StatusController {
    void deleteChannel(ChannelItem channel);

    void openAlerts(ChannelItem channel);
}
