package com.lanvedor.contact.picker;

import app.core.ActivityBase2;

import java.util.List;

/** Picks phone contacts; the search narrows the list (SearchTextListener mode 7). */
public abstract class PhoneContactsSelector extends ActivityBase2 {
    public String searchText;
    /** The matches, or null when none match. */
    public List searchResults;
    public List contactsManager;

    public abstract void updateList();
}
