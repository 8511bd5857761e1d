package app.core;

/**
 * A call link the account shares: anyone with it can join the account's call.
 */
public class CallLinkItem {
    public final String link;

    public CallLinkItem(String link) {
        this.link = link;
    }
}
