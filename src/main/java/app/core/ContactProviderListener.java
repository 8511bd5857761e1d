package app.core;

import com.lanvedor.biz.customurl.management.view.activity.CustomUrlManagerActivity;
import com.lanvedor.businessprofileedit.EditBusinessProfileActivity;

/**
 * Takes the link manager's fetched link (kind 0): it becomes the view model's custom link; a
 * failed fetch closes the progress and says so. For the business profile screen (kind 1) the link
 * fills its link row; a failed fetch leaves the row with the own number.
 */
public class ContactProviderListener implements Callback {
    public final CustomUrlManagerActivity customUrlManagerActivity;
    public final EditBusinessProfileActivity editBusinessProfileActivity;
    public final int id;

    public ContactProviderListener(CustomUrlManagerActivity customUrlManagerActivity, int id) {
        this.customUrlManagerActivity = customUrlManagerActivity;
        this.editBusinessProfileActivity = null;
        this.id = id;
    }

    public ContactProviderListener(EditBusinessProfileActivity editBusinessProfileActivity, int id) {
        this.customUrlManagerActivity = null;
        this.editBusinessProfileActivity = editBusinessProfileActivity;
        this.id = id;
    }

    @Override
    public void onSuccess(Object link) {
        if (editBusinessProfileActivity != null) {
            editBusinessProfileActivity.viewModel.customUrl.setValue(link);
            editBusinessProfileActivity.updateCustomUrl((String) link);
            return;
        }
        customUrlManagerActivity.viewModel.customUrl.setValue((String) link);
    }

    @Override
    public void onError(Exception error) {
        if (editBusinessProfileActivity != null) {
            editBusinessProfileActivity.updateCustomUrl(null);
            return;
        }
        customUrlManagerActivity.dismissProgress();
        customUrlManagerActivity.showMessage(com.lanvedor.w4y.R.string.custom_url_error);
    }
}
