package app.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

/**
 * The item listener of a list dialog (86: the about-text suggestions, whose picked item becomes
 * the activity's about text, kept as the account's "about"), or the buttons' listener of a dialog
 * (1: the registration name guideline; 204 and 205: the order cancel dialog's confirm, which
 * reports the result "order_cancel_confirmed" to the order screen, and keep).
 */
public class DialogClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;
    public final androidx.fragment.app.DialogFragment dialog;

    public DialogClickListener(Activity activity, int kind) {
        this(activity, kind, null);
    }

    public DialogClickListener(Activity activity, int kind, androidx.fragment.app.DialogFragment dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    public static DialogClickListener create(Activity activity, int kind) {
        return new DialogClickListener(activity, kind);
    }

    /** Sets the dialog's positive button, whose click is handled as the kind. */
    public static void setPositiveButton(AlertDialogBuilder builder, androidx.fragment.app.DialogFragment dialog, int kind, int textRes) {
        builder.setPositiveButton(textRes, new DialogClickListener(null, kind, dialog));
    }

    /** Sets the dialog's negative button, whose click is handled as the kind. */
    public static void setNegativeButton(AlertDialogBuilder builder, androidx.fragment.app.DialogFragment dialog, int kind, int textRes) {
        builder.setNegativeButton(textRes, new DialogClickListener(null, kind, dialog));
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (kind == 204) {
            dialog.getParentFragmentManager().setFragmentResult("order_cancel_confirmed", new android.os.Bundle());
            return;
        }
        if (kind == 205) {
            dialog.dismiss();
            return;
        }
        if (kind == 1) {
            // The name guideline: the positive button closes it, the other opens the help article.
            if (which != DialogInterface.BUTTON_POSITIVE) {
                activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, CoroutineHelpers.getFaqUri(null, "26000091")));
            }
            dialog.dismiss();
            return;
        }
        String about = activity.getResources().getStringArray(com.lanvedor.w4y.R.array.about_categories)[which];
        activity.getSharedPreferences("account", Activity.MODE_PRIVATE).edit().putString("about", about).apply();
    }

    /** A button listener that reports the code to the flow. */
    public static DialogInterface.OnClickListener of(UnlinkFlow flow, int code) {
        return new UnlinkClickListener(flow, code);
    }
}
