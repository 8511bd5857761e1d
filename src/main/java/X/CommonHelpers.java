package X;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lanvedor.businesstools.PrefStore;

/**
 * Preference and dialog helpers.
 */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static SharedPreferences preferences(PrefStore store) {
        return store.get();
    }

    /**
     * Shows the dialog over the activity under the given tag.
     */
    public static void showDialog(DialogFragment dialog, Activity activity, String tag) {
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), tag);
    }
}
