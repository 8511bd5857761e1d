/*
 * Pushes new ad settings data into the upsell bottom sheet's adapter. Null data is ignored, and an
 * adapter not yet set up raises an uninitialized-property error.
 */
package app.core;

import com.lanvedor.adscreation.lwi.ui.upsell.CtwaUpsellBottomSheet;

public final class CtwaUpsellAdapterUpdater extends LambdaBase implements OneArgFunction {
    public final CtwaUpsellBottomSheet sheet;

    public CtwaUpsellAdapterUpdater(CtwaUpsellBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object obj) {
        AdSettingsData settingsData = (AdSettingsData) obj;

        if (settingsData != null) {
            CtwaUpsellBottomSheet bottomSheet = this.sheet;
            
            // Passes the new data to the ad settings adapter
            ItemAdapter adapter = bottomSheet.adSettingsAdapter;
            // The adapter is checked only for non-null data, so null data never touches it.
            if (adapter != null) {
                adapter.submitList(settingsData);
            } else {
                throw ActivityUtils.uninitializedError("adSettingsAdapter");
            }
        }

        return UnitResult.INSTANCE;
    }
}
