package app.core;

/** The registered account, as MeManager loads it: its jid. */
public class MeInfo extends com.lanvedor.Me {
    public MeInfo(AccountJid jid) {
        super(jid);
    }
}
