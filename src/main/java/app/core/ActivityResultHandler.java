package app.core;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * The result of a screen a picker started, the kind telling which: 8, the review sent the
 * message, closes the contact selector with the same result.
 */
public class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final Activity activity;
    public final int kind;

    public ActivityResultHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (kind == 8 && result.getResultCode() == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK, result.getData());
            activity.finish();
        }
    }
}
