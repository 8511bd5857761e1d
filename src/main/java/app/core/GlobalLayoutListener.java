package app.core;

import android.view.ViewTreeObserver;

import com.lanvedor.biz.customurl.availability.view.activity.CustomUrlCheckAvailabilityActivity;

/**
 * After the first layout of the check-availability screen (kind 1), lines the link field up with
 * the host text in front of it, and stops listening.
 */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CustomUrlCheckAvailabilityActivity customUrlCheckAvailabilityActivity;
    public final int id;

    public GlobalLayoutListener(CustomUrlCheckAvailabilityActivity customUrlCheckAvailabilityActivity, int id) {
        this.customUrlCheckAvailabilityActivity = customUrlCheckAvailabilityActivity;
        this.id = id;
    }

    @Override
    public void onGlobalLayout() {
        CustomUrlCheckAvailabilityActivity activity = customUrlCheckAvailabilityActivity;
        activity.hostText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.linkEditText.setMinHeight(activity.hostText.getHeight());
    }
}
