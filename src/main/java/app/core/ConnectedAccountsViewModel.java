package app.core;

/**
 * The connected accounts' state shared by their screens and dialogs: the Facebook page's link
 * state, and a version that goes up each time a link changes.
 */
public class ConnectedAccountsViewModel {
    public final LinkStateHolder linkState;
    public final androidx.lifecycle.MutableLiveData<Integer> changes = new androidx.lifecycle.MutableLiveData<>(0);

    public ConnectedAccountsViewModel(AccountState accountState) {
        this.linkState = new LinkStateHolder(accountState);
    }

    /** Reads the state again and tells the screens. */
    public void refresh() {
        linkState.load();
        changes.setValue(changes.getValue() + 1);
    }
}
