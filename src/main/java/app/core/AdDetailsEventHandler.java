/*
 * Turns ad details results into one-off UI events on the view model's event stream. For an action
 * error, a retryable error action resets the state and shows a toast, and a reportable one shows a
 * different toast and then loads again. A manage-ads result becomes a navigation event to the ad's
 * URI. Other results, and other kinds of error action, produce nothing.
 */
package app.core;

import android.net.Uri;

import com.lanvedor.adscreation.lwi.viewmodel.AdDetailsViewModel;
import com.lanvedor.w4y.R;

public final class AdDetailsEventHandler extends LambdaBase implements OneArgFunction {
    public final AdDetailsViewModel viewModel;

    public AdDetailsEventHandler(AdDetailsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        AdDetailsResult event = (AdDetailsResult) obj;

        if (event instanceof ActionErrorEvent) {
            AdDetailsViewModel viewModel = this.viewModel;
            ErrorAction action = ((ActionErrorEvent) event).errorAction;

            if (action instanceof RetryableError) {
                // Resets the state and shows a toast
                viewModel.resetState();
                ShowToastEvent toast = new ShowToastEvent(R.string.APKTOOL_DUMMYVAL_0x7f122572);
                viewModel.eventLiveData.setValue(toast);
            } else if (action instanceof ReportableError) {
                // Shows a toast, then loads again
                ShowToastEvent toast = new ShowToastEvent(R.string.APKTOOL_DUMMYVAL_0x7f122573);
                viewModel.eventLiveData.setValue(toast);
                // The reload starts only after the toast event has been set.
                viewModel.retryLoad();
            }
        } else if (event instanceof ManageAdsEvent) {
            AdDetailsViewModel viewModel = this.viewModel;
            // The ad's URI value is converted into an Android Uri before the navigation event is
            // built.
            Uri uri = Checks2.toUri(((ManageAdsEvent) event).adUri);

            // Emits a navigation event for the URI
            ManageAdsNavigationEvent navigationEvent = new ManageAdsNavigationEvent(uri);
            viewModel.eventLiveData.setValue(navigationEvent);
        }

        return UnitResult.INSTANCE;
    }
}
