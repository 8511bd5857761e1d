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
}
