package app.core;

import androidx.fragment.app.DialogFragment;

/**
 * Activity base with the account and the navigator the injector fills, and dialog helpers.
 */
public class BaseActivityWithAbProps extends BaseActivityHost {
    public AccountInfo accountInfo;

    /** The screen's content view, in which its views are looked up. */
    public android.view.View rootView;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        rootView = findViewById(android.R.id.content);
    }

    /**
     * Shows the dialog unless the activity is already saving its state.
     */
    public void showDialogFragment(DialogFragment fragment) {
        showDialogFragment(fragment, null);
    }

    /** Shows the dialog under the tag unless the activity is already saving its state. */
    public void showDialogFragment(DialogFragment fragment, String tag) {
        if (!getSupportFragmentManager().isStateSaved()) {
            fragment.show(getSupportFragmentManager(), tag);
        }
    }

    /** Shows the dialog fragment. */
    public void showDialog(DialogFragment fragment) {
        showDialogFragment(fragment);
    }
}
