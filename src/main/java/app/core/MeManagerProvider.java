package app.core;

/**
 * Provides the own account's manager, bound to the account's settings.
 */
public class MeManagerProvider implements Provider {
    public final AccountInfo accountInfo;

    public MeManagerProvider(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    @Override
    public MeManager get() {
        MeManager meManager = new MeManager();
        meManager.accountInfo = accountInfo;
        return meManager;
    }
}
