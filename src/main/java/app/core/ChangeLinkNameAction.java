package app.core;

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
        ClickListenerFactory.openCheckAvailability(customUrlManagerActivity);
    }
}
