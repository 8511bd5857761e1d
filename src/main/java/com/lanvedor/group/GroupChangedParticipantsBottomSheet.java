package com.lanvedor.group;

import androidx.fragment.app.DialogFragment;

/** The participants a group change touched; searched by text (SearchTextListener mode 11). */
public abstract class GroupChangedParticipantsBottomSheet extends DialogFragment {
    public abstract void onSearchQuery(String query);
}
