/*
 * Handles a URI chosen on the ad details screen: it resets the view model's state and then emits
 * an event to open that URI.
 */
package app.core;

import android.net.Uri;

import com.lanvedor.adscreation.lwi.viewmodel.AdDetailsViewModel;

public final class AdDetailsUriHandler extends LambdaBase implements OneArgFunction {
    public final AdDetailsViewModel viewModel;

    public AdDetailsUriHandler(AdDetailsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Uri targetUri = (Uri) obj;

        // Reset the state before emitting the event
        this.viewModel.resetState();

        AdDetailsViewModel viewModel = this.viewModel;
        // The URI is checked only after the state has been reset.
        Checks2.checkNotNull(targetUri);

        // Emits an event to open the URI
        OpenUriEvent event = new OpenUriEvent(targetUri);
        viewModel.eventLiveData.setValue(event);

        return UnitResult.INSTANCE;
    }
}
