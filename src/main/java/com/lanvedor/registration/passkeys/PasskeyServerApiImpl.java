package com.lanvedor.registration.passkeys;

import app.core.AccountStore;

/**
 * Used by SwitchingProvider.
 */
public class PasskeyServerApiImpl {
    public final AccountStore accountStore;

    public PasskeyServerApiImpl(AccountStore accountStore) {
        this.accountStore = accountStore;
    }
}
