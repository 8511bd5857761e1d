/*
 * Builds a multi-choice dialog of the account's labels for one contact. It reads the row ids from
 * its arguments and uses the first as an index into the host activity's contactItems to find that
 * contact's user. It then asks the view model's store for the labels and checks each one whose id
 * is in labelsOf for that user. The host activity must be a BaseContactSelectorActivity, or the
 * cast fails.
 */
package com.lanvedor.labelitem.view.alertdialog;

import app.core.BaseContactSelectorActivity;
import app.core.ChatInfo2;
import app.core.ProtocolNode;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.labelitem.view.LabelItemViewModel;
import com.lanvedor.w4y.R;

import java.util.List;
import java.util.Set;

/**
 * The label picker as a list dialog, for the host list's rows (key_message_row_ids): the labels
 * checked for the first row's contact, each tap turning one on or off.
 */
public class LabelItemUI extends DialogFragment {
    public LabelItemViewModel viewModel;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Scoped to this dialog fragment, so the view model lives as long as the dialog does.
        viewModel = new ViewModelProvider(this).get(LabelItemViewModel.class);
        long[] rows = requireArguments().getLongArray("key_message_row_ids");
        List items = ((BaseContactSelectorActivity) requireActivity()).contactItems;
        // A missing or empty id array leaves jid null, and that null is what the view model
        // receives. The stored row id is cast to int to serve as a list index.
        String jid = rows == null || rows.length == 0 ? null : ((ChatInfo2) items.get((int) rows[0])).jid.user;
        List<ProtocolNode> labels = viewModel.store.request("labels", null);
        viewModel.jid = jid;
        Set<String> held = viewModel.labelsOf(jid);
        // When the store returns null, the arrays have length 0, the loop never runs, and the
        // dialog shows no choices.
        CharSequence[] names = new CharSequence[labels == null ? 0 : labels.size()];
        boolean[] checked = new boolean[names.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = labels.get(i).getAttribute("name");
            // Example: held {"3"} with labels ids "1" and "3" gives checked {false, true}.
            checked[i] = held.contains(labels.get(i).getAttribute("id"));
        }
        // The OK button has no listener and only dismisses; each tap has already passed its label
        // id and new state to setLabel.
        return new AlertDialog.Builder(requireContext()).setTitle(R.string.label_item_title)
                .setMultiChoiceItems(names, checked, (dialog, which, on) -> viewModel.setLabel(labels.get(which).getAttribute("id"), on))
                .setPositiveButton(android.R.string.ok, null).create();
    }
}
