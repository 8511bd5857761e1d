package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's alert dialog builder with the button setters its screens call, and the params
 * (custom title, items) that list dialogs set.
 */
public class DialogBuilder extends AlertDialogBuilder {
    public final DialogParams params = new DialogParams(this);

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
}
