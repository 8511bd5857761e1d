package com.lanvedor;

import app.core.AccountJid;

/** The registered account: its jid. */
public class Me {
    public final AccountJid jid;

    public Me(AccountJid jid) {
        this.jid = jid;
    }
}
