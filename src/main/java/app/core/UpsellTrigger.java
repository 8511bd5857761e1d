package app.core;

import com.lanvedor.status.advertise.CtwaStatusUpsellBottomSheetTriggerViewModel;

/** Triggers an upsell sheet: once for the account, from the entry point given. */
public final class UpsellTrigger {
    private UpsellTrigger() {
    }

    /** Hands the entry point to those who show the sheet, unless the account was already offered it. */
    public static void trigger(MutableLiveDataValue<Integer> triggerFlow, CtwaStatusUpsellBottomSheetTriggerViewModel viewModel, int entryPoint) {
        if (!viewModel.preferences.getBoolean(CtwaStatusUpsellBottomSheetTriggerViewModel.SHOWN_KEY, false)) {
            viewModel.preferences.edit().putBoolean(CtwaStatusUpsellBottomSheetTriggerViewModel.SHOWN_KEY, true).apply();
            triggerFlow.update(entryPoint);
        }
    }
}
