package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The send button of a text entry. Kind 7, the order cancel note: the entry's text goes back to
 * the order screen as the result "order_cancel_note" (key "note"), and the note closes.
 */
public class EntrySendListener implements View.OnClickListener {
    public final EntryEditText entry;
    public final int kind;
    public final Fragment fragment;

    public EntrySendListener(EntryEditText entry, int kind, Fragment fragment) {
        this.entry = entry;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Bundle result = new Bundle();
        result.putString("note", String.valueOf(entry.getText()).trim());
        FragmentManager manager = fragment.getParentFragmentManager();
        manager.setFragmentResult("order_cancel_note", result);
        manager.popBackStack();
    }
}
