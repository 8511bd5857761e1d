package com.lanvedor.order.smb.view.fragment;

import android.content.Context;

import app.core.ActivityComponentProvider;
import app.core.ContactLookup;
import app.core.ConversationEntryHelper;

/**
 * The injection base of the order cancel note: on attach it makes the note's recipient name
 * resolver from the app component's contact lookup, once.
 */
public abstract class Hilt_OrderCancelNoteFragment extends OrderBaseFragment {
    public boolean injected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (injected) {
            return;
        }
        injected = true;
        ContactLookup contactLookup = (ContactLookup) ActivityComponentProvider.getComponent(requireActivity()).appComponent.contactLookupProvider.get();
        ((OrderCancelNoteFragment) this).recipientNameResolver = new ConversationEntryHelper(context, contactLookup);
    }
}
