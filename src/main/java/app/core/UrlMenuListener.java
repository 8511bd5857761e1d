package app.core;

import com.lanvedor.biz.customurl.management.viewmodel.CustomUrlManagerViewModel;

/**
 * Takes the outcome of the link manager's delete (kind 0): a deleted link leaves the account with
 * none; a refused delete leaves the link as it was.
 */
public class UrlMenuListener implements Callback {
    public final CustomUrlManagerViewModel customUrlManagerViewModel;
    public final int id;

    public UrlMenuListener(CustomUrlManagerViewModel customUrlManagerViewModel, int id) {
        this.customUrlManagerViewModel = customUrlManagerViewModel;
        this.id = id;
    }

    @Override
    public void onSuccess(Object link) {
        customUrlManagerViewModel.customUrl.setValue("");
    }

    @Override
    public void onError(Exception error) {
        customUrlManagerViewModel.customUrl.setValue(customUrlManagerViewModel.customUrl.getValue());
    }
}
