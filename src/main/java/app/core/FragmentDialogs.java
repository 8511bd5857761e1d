package app.core;

import androidx.fragment.app.Fragment;

/** The dialogs a fragment shows. */
public final class FragmentDialogs {
    private FragmentDialogs() {
    }

    /** A dialog over the fragment's screen with the message. */
    public static DialogBuilder createMessageDialog(Fragment fragment, int messageRes) {
        DialogBuilder builder = new DialogBuilder(fragment.requireContext());
        builder.setMessageRes(messageRes);
        return builder;
    }
}
