package app.core;

import android.content.Intent;

import com.lanvedor.biz.customurl.availability.view.activity.CustomUrlCheckAvailabilityActivity;
import com.lanvedor.biz.customurl.management.view.activity.CustomUrlManagerActivity;

/**
 * The confirmed rename of the link manager: opens the check-availability screen on the current
 * link, which then sends the new name as an update.
 */
public class ChangeLinkNameAction implements Runnable {
    public final CustomUrlManagerActivity customUrlManagerActivity;
    public final boolean premiumUser;

    public ChangeLinkNameAction(CustomUrlManagerActivity customUrlManagerActivity, boolean premiumUser) {
        this.customUrlManagerActivity = customUrlManagerActivity;
        this.premiumUser = premiumUser;
    }

    @Override
    public void run() {
        CustomUrlManagerActivity activity = customUrlManagerActivity;
        Intent intent = new Intent(activity, CustomUrlCheckAvailabilityActivity.class)
                .putExtra("current_custom_url", activity.viewModel.customUrl.getValue());
        activity.navigator.startForResult(activity, intent, ClickListenerFactory.REQUEST_CHECK_AVAILABILITY);
    }
}
