/*
 * Handles a new pending count on the updates fragment. The count is always stored, even when null.
 * A positive count triggers the upsell bottom sheet at once if the fragment is visible; if it is
 * hidden, the upsell is marked as pending to show later.
 */
package app.core;

import com.lanvedor.status.advertise.CtwaStatusUpsellBottomSheetTriggerViewModel;
import com.lanvedor.updates.ui.UpdatesFragment;

public final class UpdatesUpsellTriggerHandler extends LambdaBase implements UnaryFunction {
    public final UpdatesFragment updatesFragment;

    public UpdatesUpsellTriggerHandler(UpdatesFragment updatesFragment) {
        super(1);
        this.updatesFragment = updatesFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Integer num = (Integer) obj;
        UpdatesFragment updatesFragment = this.updatesFragment;
        updatesFragment.pendingCount = num;
        // Null, zero and negative counts only update the stored count.
        if (num != null && num.intValue() > 0) {
            if (updatesFragment.isVisible) {
                // The pending flag is cleared because the trigger runs now; it is sent only when
                // the view model is present, with a fixed code.
                updatesFragment.shouldShowUpsell = false;
                CtwaStatusUpsellBottomSheetTriggerViewModel upsellViewModel = updatesFragment.upsellViewModel;
                if (upsellViewModel != null) {
                    UpsellTrigger.trigger(upsellViewModel.triggerFlow, upsellViewModel, 25);
                }
            } else {
                // The upsell is recorded as pending for when the fragment becomes visible.
                updatesFragment.shouldShowUpsell = true;
            }
        }
        return UnitValue.INSTANCE;
    }
}
