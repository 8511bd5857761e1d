package app.core;

import com.lanvedor.biz.customurl.management.view.activity.CustomUrlManagerActivity;

/**
 * Used by CustomUrlManagerActivity.
 */
public class ContactIntents {
    /** Closes the screen. */
    public static void close(CustomUrlManagerActivity customUrlManagerActivity) {
        customUrlManagerActivity.finish();
    }

    /** After the migration's registration: the business profile, to be filled in. */
    public static android.content.Intent createIntent(android.app.Activity activity) {
        return new android.content.Intent(activity, com.lanvedor.businessprofileedit.EditBusinessProfileActivity.class);
    }
}
