package app.core;

/**
 * What a channel row does: a tap on the account's own channel opens its alerts (its info when it
 * has none), a long press its deletion; a tap on another's channel opens its info.
 */
public interface StatusController {
    void deleteChannel(ChannelItem channel);

    void openAlerts(ChannelItem channel);

    void openInfo(ChannelItem channel);
}
