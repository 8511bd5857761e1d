package app.core;

import com.lanvedor.jid.UserJid;

/**
 * The business profile of `jid` being viewed or edited: its profile data and street-level address
 * (`result`), loaded from the store on the task runner `settings`.
 */
public class EditBusinessProfileViewModel extends ViewModelBase {
    public final ChatSettings settings;
    public final ComplianceStore store;
    public final UserJid jid;
    public final MutableLiveData profileData = new MutableLiveData();
    public final MutableLiveData result = new MutableLiveData();

    public EditBusinessProfileViewModel(ChatSettings settings, ComplianceStore store, UserJid jid) {
        this.settings = settings;
        this.store = store;
        this.jid = jid;
    }
}
