package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.AudienceListViewModel;

/** A tap on a validation message of the audience list: the ad is validated again. */
public class ItemClickHandler {
    public final AudienceListViewModel viewModel;

    public ItemClickHandler(AudienceListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onClick() {
        viewModel.refresh();
    }
}
