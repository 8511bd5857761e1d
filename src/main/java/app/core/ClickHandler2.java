package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.HubCreateAdViewModel;

/**
 * Handles taps on the rows of the ad-creation hub for its view model. Kind 0 (the rows made with
 * {@link #create}) and kind 2 (the catalog's rows) choose a selectable row, which the view model's
 * selection observer then records; the footer goes on with the current choice; the recent-draft
 * row, or a card that cannot be chosen, is handed to the screen as event 26 with the row.
 */
public class ClickHandler2 {
    public final HubCreateAdViewModel viewModel;
    public final int kind;

    public ClickHandler2(HubCreateAdViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    public static ClickHandler2 create(HubCreateAdViewModel viewModel) {
        return new ClickHandler2(viewModel, 0);
    }

    public void onClick(HubItem item) {
        if (item instanceof AdFooterItem) {
            viewModel.logScreenState();
        } else if (item.isSelectable() && item.selectionData != null) {
            item.setSelected(true);
            item.selectionData.setValue(item);
        } else {
            viewModel.eventTrigger.setValue(new StateEvent(item, 26));
        }
    }
}
