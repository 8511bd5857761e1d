package app.core;

/** The status list's channels row, with the statuses it shows (none while they load). */
public class ChannelsItem implements StatusListItem {
    public final StatusBundle bundle;

    public ChannelsItem(StatusBundle bundle) {
        this.bundle = bundle;
    }
}
