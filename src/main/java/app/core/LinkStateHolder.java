package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the Facebook page's link state: load() reads it from the account state into `data`.
 */
public class LinkStateHolder {
    public final AccountState accountState;
    public final MutableLiveData data = new MutableLiveData();

    public LinkStateHolder(AccountState accountState) {
        this.accountState = accountState;
    }

    public void load() {
        data.setValue(new LinkStatus(accountState.isLinked(AccountTypes.FB)));
    }
}
