package app.core;

/** What a channel row does: a long press on the account's own channel opens its deletion. */
public interface StatusController {
    void deleteChannel(ChannelItem channel);
}
