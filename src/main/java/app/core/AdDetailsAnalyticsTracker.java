/*
 * Records analytics for user events on the ad details screen. A back event logs one action and
 * then dispatches a follow-up; share and pause events log another action. A screen-loaded event,
 * or any other object, is ignored.
 */
package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.AdDetailsViewModel;

public final class AdDetailsAnalyticsTracker extends LambdaBase implements OneArgFunction {
    public final AdDetailsViewModel viewModel;

    public AdDetailsAnalyticsTracker(AdDetailsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        if (obj instanceof ScreenLoadedEvent) {
            // Nothing is logged for this event
        } else if (obj instanceof BackEvent) {
            // Logs action 2 and dispatches 107
            AdDetailsViewModel viewModel = this.viewModel;
            viewModel.analytics.logEvent("manage_ad_ad_details_screen", (short) 2);
            // The dispatch runs after the event is logged and carries a null payload.
            viewModel.dispatch(107, null);
        } else if (obj instanceof ShareEvent || obj instanceof PauseEvent) {
            // Logs action 87
            this.viewModel.analytics.logEvent("manage_ad_ad_details_screen", (short) 87);
        }

        return UnitResult.INSTANCE;
    }
}
