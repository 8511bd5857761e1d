package app.core;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lanvedor.biz.customurl.management.view.activity.CustomUrlManagerActivity;

/**
 * Builds a confirmation sheet: a title, a message, a positive button that runs an action of the
 * screen and a negative button that closes the sheet.
 */
public class BottomSheetDialogBuilder {
    public String title;
    public int messageRes;
    public Object[] messageArgs;
    public CustomUrlManagerActivity activity;
    /** What the positive button does on the link manager: 40 deletes the account's link. */
    public int positiveKind;
    public int positiveLabelRes;

    public static void setPositiveButton(BottomSheetDialogBuilder builder, CustomUrlManagerActivity activity, int kind, int labelRes) {
        builder.activity = activity;
        builder.positiveKind = kind;
        builder.positiveLabelRes = labelRes;
    }

    /** The sheet, named by the key, with the negative button's label. */
    public static DialogFragment build(String key, BottomSheetDialogBuilder builder, int negativeLabelRes) {
        ConfirmationSheet sheet = new ConfirmationSheet();
        sheet.builder = builder;
        sheet.negativeLabelRes = negativeLabelRes;
        sheet.key = key;
        return sheet;
    }

    /** The listener of the button that setButton gives the dialog; null for the link manager's sheet. */
    public android.content.DialogInterface.OnClickListener buttonListener;

    /** Gives the message dialog its one button; the kind names the button's use. */
    public static void setButton(BottomSheetDialogBuilder builder, DialogButtonListener listener, int kind, int labelRes) {
        builder.buttonListener = listener;
        builder.positiveLabelRes = labelRes;
    }

    /** The message dialog, with the button setButton gave it, if any. */
    public DialogFragment build() {
        return build(null, this, 0);
    }

    /** Runs the positive action. */
    public void runPositive() {
        if (positiveKind == 40) {
            activity.showProgressMessage(com.lanvedor.w4y.R.string.custom_url_progress);
            activity.shareLinkHelper.delete(activity.viewModel.customUrl.getValue());
        }
    }

    /** The sheet a builder makes. */
    public static class ConfirmationSheet extends DialogFragment {
        public BottomSheetDialogBuilder builder;
        public int negativeLabelRes;
        public String key;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Restored without its builder, as after a rotation: the sheet closes.
            if (builder == null) {
                setShowsDialog(false);
                dismissAllowingStateLoss();
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(requireContext())
                    .setTitle(builder.title)
                    .setMessage(getString(builder.messageRes, builder.messageArgs));
            if (builder.buttonListener != null) {
                dialog.setPositiveButton(builder.positiveLabelRes, builder.buttonListener);
            } else if (builder.positiveLabelRes != 0) {
                dialog.setPositiveButton(builder.positiveLabelRes, (button, which) -> builder.runPositive());
            }
            if (negativeLabelRes != 0) {
                dialog.setNegativeButton(negativeLabelRes, null);
            }
            return dialog.create();
        }
    }
}
