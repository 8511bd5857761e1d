package app.core;

import com.lanvedor.biz.customurl.availability.view.activity.CustomUrlCheckAvailabilityActivity;

/**
 * The check-availability screen's requests: registering a new link and renaming the current one.
 * A link the server accepts opens the success sheet; a refusal shows why on the screen.
 */
public class NavigationHelper extends UrlRequestHelper implements Callback {
    public final ActivityNavigator progressDialogHelper;
    public final CustomUrlCheckAvailabilityActivity activity;
    public final SubscriptionCallbacks subscriptionCallbacks;
    public final PremiumCallbacks premiumCallbacks;
    public final BusinessAddressStore businessAddressStore;

    public NavigationHelper(ActivityNavigator progressDialogHelper, CustomUrlCheckAvailabilityActivity activity, SubscriptionCallbacks subscriptionCallbacks, PremiumCallbacks premiumCallbacks, BusinessAddressStore businessAddressStore) {
        this.progressDialogHelper = progressDialogHelper;
        this.activity = activity;
        this.subscriptionCallbacks = subscriptionCallbacks;
        this.premiumCallbacks = premiumCallbacks;
        this.businessAddressStore = businessAddressStore;
        this.registerRequest = new RegisterRequestHolder(businessAddressStore, this);
        this.updateRequest = new UpdateUrlRequestBuilder(businessAddressStore, this);
    }

    @Override
    public void onSuccess(Object path) {
        progressDialogHelper.dismiss();
        activity.viewModel.checkInProgress = false;
        activity.viewModel.currentUrl = (String) path;
        activity.navigateToSuccess((String) path);
    }

    /** 409: another account holds the name; 400: the name is not well formed. */
    @Override
    public void onError(Exception error) {
        progressDialogHelper.dismiss();
        activity.viewModel.checkInProgress = false;
        int code = error instanceof RequestError ? ((RequestError) error).code : Checks.defaultErrorCode();
        activity.viewModel.resultLiveData.setValue(code == 409 ? CheckStatus.TAKEN : code == 400 ? CheckStatus.INVALID : CheckStatus.ERROR);
    }
}
