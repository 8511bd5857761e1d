package app.core;

/** The registered account, as MeManager loads it: its jid. */
public class MeInfo {
    public final AccountJid jid;

    public MeInfo(AccountJid jid) {
        this.jid = jid;
    }
}
