package com.lanvedor.businesstools;

import X.AbProps;
import X.MeManager;

/**
 * What decides whether a part of the tab is on: the account's restriction and the experiment flags.
 */
public final class BizTabGate {
    public final MeManager meManager;
    public final AbProps abProps;

    public BizTabGate(MeManager meManager, AbProps abProps) {
        this.meManager = meManager;
        this.abProps = abProps;
    }
}
