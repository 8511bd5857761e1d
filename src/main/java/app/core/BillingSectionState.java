package app.core;

/**
 * Both drafts are created by the field initialisers, and the constructor starts no load. Any fetch
 * has to be started from outside.
 */
public class BillingSectionState extends ViewModelBase {
    public final BusinessAddressStore addressStore;
    public final Draft sectionDraft = FutureFactory.newDraft();
    public final Draft accountDraft = FutureFactory.newDraft();
    public final ChatSettings chatSettings;
    public final BusinessProfileManager profileManager;
    public final MeProvider meProvider;

    public BillingSectionState(MeProvider meProvider, BusinessProfileManager businessProfileManager, BusinessAddressStore businessAddressStore, ChatSettings chatSettings) {
        this.meProvider = meProvider;
        this.chatSettings = chatSettings;
        this.addressStore = businessAddressStore;
        this.profileManager = businessProfileManager;
    }


    /** The profile states of chats; the state of this account tells whether it is active. */
    public ProfileStore store;

    /** The phone number of this account. */
    public String userId;

    /** Whether this account's business profile is active. */
    public Draft account;
}
