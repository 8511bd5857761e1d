package app.core;

import com.lanvedor.biz.customurl.management.view.activity.CustomUrlManagerActivity;

/**
 * Takes the link manager's fetched link (kind 0): it becomes the view model's custom link; a
 * failed fetch closes the progress and says so.
 */
public class ContactProviderListener implements Callback {
    public final CustomUrlManagerActivity customUrlManagerActivity;
    public final int id;

    public ContactProviderListener(CustomUrlManagerActivity customUrlManagerActivity, int id) {
        this.customUrlManagerActivity = customUrlManagerActivity;
        this.id = id;
    }

    @Override
    public void onSuccess(Object link) {
        customUrlManagerActivity.viewModel.customUrl.setValue((String) link);
    }

    @Override
    public void onError(Exception error) {
        customUrlManagerActivity.dismissProgress();
        customUrlManagerActivity.showMessage(com.lanvedor.w4y.R.string.custom_url_error);
    }
}
