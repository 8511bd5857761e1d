package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's alert dialog builder with the button setters its screens call, and the params
 * (custom title, items) that list dialogs set.
 */
public class DialogBuilder extends AlertDialogBuilder implements AlertDialogFragment2 {
    public final DialogParams params = new DialogParams(this);
    public final AlertButtons alertBuilder = new AlertButtons(this);

    /** The buttons and cancel listener of the dialog being built. */
    public static class AlertButtons {
        public final DialogBuilder builder;

        public AlertButtons(DialogBuilder builder) {
            this.builder = builder;
        }

        public void setPositiveButton(DialogInterface.OnClickListener listener, String text) {
            builder.setPositiveButton(text, listener);
        }

        public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
            builder.setOnCancelListener(listener);
        }
    }

    /** Shows the dialog the builder makes. */
    public static void show(androidx.appcompat.app.AlertDialog.Builder dialog) {
        dialog.show();
    }

    public DialogBuilder(Context context) {
        super(context);
    }

    /** The positive button with the label, running the listener. */
    public void setPositiveButton(Activity activity, DialogInterface.OnClickListener listener, int labelRes) {
        setPositiveButton(labelRes, listener);
    }

    /** The positive button with the label; a click runs the kind's action on the activity (56: delete the queued collections). */
    public static void setPositive(DialogBuilder builder, Activity activity, int kind, int labelRes) {
        builder.setPositiveButton(labelRes, (dialog, which) -> ((com.lanvedor.businesscollection.view.activity.BizCollectionProductListActivity) activity).deleteCollectionsViewModel.delete());
    }

    /** The negative button with the label; a click runs the kind's action on the activity (57: drop the queued collections). */
    public static void setNegative(DialogBuilder builder, Activity activity, int kind, int labelRes) {
        builder.setNegativeButton(labelRes, (dialog, which) -> ((com.lanvedor.businesscollection.view.activity.BizCollectionProductListActivity) activity).deleteCollectionsViewModel.cancel());
    }

    /** The positive button with the label, running the listener. */
    public void setPositiveButton(DialogInterface.OnClickListener listener, int labelRes) {
        setPositiveButton(labelRes, listener);
    }

    /** The negative button with the label, running the listener. */
    public void setNegativeButton(DialogInterface.OnClickListener listener, int labelRes) {
        setNegativeButton(labelRes, listener);
    }

    @Override
    public void setButton(Object owner, DialogInterface.OnClickListener listener, String text) {
        setNegativeButton(text, listener);
    }

    @Override
    public void setPositiveButton(Object owner, DialogInterface.OnClickListener listener, int labelRes) {
        setPositiveButton(labelRes, listener);
    }

    @Override
    public void show(Object owner, DialogInterface.OnCancelListener listener) {
        setOnCancelListener(listener);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setTitleRes(int titleRes) {
        setTitle(titleRes);
    }

    public void setMessageRes(int messageRes) {
        setMessage(messageRes);
    }

    public void setMessageText(String message) {
        setMessage(message);
    }

    public void setDialogMessage(String message) {
        setMessage(message);
    }

    /** A cancel button with the label that reports the code to the flow. */
    public static void addCancelButton(DialogBuilder builder, UnlinkFlow flow, int code, int labelRes) {
        builder.setNegativeButton(labelRes, new UnlinkClickListener(flow, code));
    }

    /** A dismiss button with the label that reports the code to the flow. */
    public static void addDismissButton(DialogBuilder builder, UnlinkFlow flow, int code, int labelRes) {
        builder.setPositiveButton(labelRes, new UnlinkClickListener(flow, code));
    }

    /** The positive button of the fragment's dialog; a click runs the kind's action on the fragment. */
    public static void addPositiveButton(androidx.fragment.app.Fragment fragment, DialogBuilder builder, int kind, int labelRes) {
        builder.setPositiveButton(labelRes, (dialog, which) -> runFragmentAction(fragment, kind));
    }

    /** The negative button of the fragment's dialog; a click runs the kind's action on the fragment. */
    public static void addNegativeButton(androidx.fragment.app.Fragment fragment, DialogBuilder builder, int kind, int labelRes) {
        builder.setNegativeButton(labelRes, (dialog, which) -> runFragmentAction(fragment, kind));
    }

    /** 519: keep the custom sticker the dialog shows; 520: drop it. */
    private static void runFragmentAction(androidx.fragment.app.Fragment fragment, int kind) {
        ConfirmationViewModel viewModel = (ConfirmationViewModel) ((com.lanvedor.conversation.CustomStickerConfirmationDialog) fragment).stickerLazy.getValue();
        if (kind == 519) {
            viewModel.keep();
        } else {
            viewModel.drop();
        }
    }

    /** The OK button with the label, running the listener (none: it closes the dialog). */
    public void setOkButton(DialogInterface.OnClickListener listener, int labelRes) {
        setPositiveButton(labelRes, listener);
    }

    /** The negative button with the label, running the listener. */
    public void setNegativeButton(Object owner, DialogInterface.OnClickListener listener, int labelRes) {
        setNegativeButton(labelRes, listener);
    }
}
