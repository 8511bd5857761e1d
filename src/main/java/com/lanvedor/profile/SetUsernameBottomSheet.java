/*
 * Single-line username editor shown in a rounded bottom sheet, reading and writing the same
 * preferences entry.
 */
package com.lanvedor.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lanvedor.RoundedBottomSheetDialogFragment;

/**
 * The sheet that sets the account's username, kept as the account's "username".
 */
public class SetUsernameBottomSheet extends RoundedBottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditText input = new EditText(requireContext());
        input.setSingleLine();
        input.setText(requireContext().getSharedPreferences("account", Context.MODE_PRIVATE).getString("username", ""));
        // Any editor action saves and dismisses the sheet, without checking the action id or
        // event; returning true consumes the action.
        input.setOnEditorActionListener((view, action, event) -> {
            // The trimmed text is saved even when empty, replacing any earlier username.
            requireContext().getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("username", input.getText().toString().trim()).apply();
            dismiss();
            return true;
        });
        return input;
    }
}
