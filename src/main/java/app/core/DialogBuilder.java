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
}
