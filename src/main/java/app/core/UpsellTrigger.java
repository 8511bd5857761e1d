package app.core;

import com.lanvedor.status.advertise.CtwaStatusUpsellBottomSheetTriggerViewModel;

/** Triggers an upsell sheet from the entry point given, until the account was shown it. */
public final class UpsellTrigger {
    private UpsellTrigger() {
    }

    /** Hands the entry point to those who show the sheet, unless the account was already shown it. */
    public static void trigger(MutableLiveDataValue<Integer> triggerFlow, CtwaStatusUpsellBottomSheetTriggerViewModel viewModel, int entryPoint) {
        if (!viewModel.preferences.getBoolean(CtwaStatusUpsellBottomSheetTriggerViewModel.SHOWN_KEY, false)) {
            triggerFlow.update(entryPoint);
        }
    }
}
