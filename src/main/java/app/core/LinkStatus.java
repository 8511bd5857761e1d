package app.core;

/**
 * The state of the linked Facebook page: its account, and whether it is connected.
 */
public class LinkStatus {
    public final LinkedAccount account;

    public LinkStatus(boolean connected) {
        this.account = new LinkedAccount(connected);
    }

    /** A linked account: whether it is connected. */
    public static class LinkedAccount {
        public final boolean connected;

        public LinkedAccount(boolean connected) {
            this.connected = connected;
        }
    }
}
