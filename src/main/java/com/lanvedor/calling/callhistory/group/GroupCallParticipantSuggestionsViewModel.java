/*
 * Holds the suggestions state shared by the picker and the two coroutine bodies: the launched job
 * in contactSource, the fetched SuggestionsResult, the converted suggestedContacts, and the fetch
 * duration. The picker checks contactSource and suggestions so it does not launch a second load,
 * loadSuggestions fills the remaining fields, and getContacts waits on contactSource. contactStore
 * is built through ContactStoreInitializer and read with getValue inside loadSuggestions.
 */
package com.lanvedor.calling.callhistory.group;

import app.core.BaseViewModel2;
import app.core.ContactStoreInitializer;
import app.core.ContactsDispatcher;
import app.core.ExplainerViewModelRef;
import app.core.GalleryItemModel;
import app.core.Lazies;
import app.core.PasskeyStatus;
import app.core.PlaceholderObject;
import app.core.SuggestionsResult;
import app.core.ViewModelBase;

import java.util.List;

public final class GroupCallParticipantSuggestionsViewModel extends ViewModelBase {
    public final ContactsDispatcher contactsDispatcher;
    public long lastUpdateTime;
    public final PlaceholderObject chatCache;
    public final GalleryItemModel contactManager;
    public List suggestedContacts;
    public final ExplainerViewModelRef contactStore;
    /**
     * Assigned by the picker at launch; it stays null if no load has started, in which case
     * getContacts returns immediately.
     */
    public PasskeyStatus contactSource;
    /**
     * Null until loadSuggestions completes its fetch; the picker passes the current value to every
     * ContactUpdateTask.
     */
    public SuggestionsResult suggestions;
    public final BaseViewModel2 repository;

    public GroupCallParticipantSuggestionsViewModel(ContactsDispatcher contactsDispatcher,
                                                    GalleryItemModel contactManager, PlaceholderObject chatCache, BaseViewModel2 respository) {
        super();
        this.repository = respository;
        this.chatCache = chatCache;
        this.contactManager = contactManager;
        this.contactsDispatcher = contactsDispatcher;

        this.contactStore = Lazies.lazyOf(new ContactStoreInitializer(this));
    }
}
