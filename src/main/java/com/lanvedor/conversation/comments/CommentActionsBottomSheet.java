/*
 * A bottom sheet whose only view is a button. The button copies the comment's key_id argument to
 * the clipboard as plain text labelled "comment", then closes the sheet.
 */
package com.lanvedor.conversation.comments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lanvedor.RoundedBottomSheetDialogFragment;
import com.lanvedor.w4y.R;

/**
 * The actions on a long-pressed comment, whose key is in the arguments (key_remote_jid,
 * key_from_me, key_id): copy the comment's id.
 */
public class CommentActionsBottomSheet extends RoundedBottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button copy = new Button(inflater.getContext());
        copy.setText(R.string.comment_copy);
        copy.setOnClickListener(v -> {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) requireContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            // requireArguments throws IllegalStateException if the sheet was shown without
            // arguments.
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("comment", requireArguments().getString("key_id")));
            dismiss();
        });
        return copy;
    }
}
