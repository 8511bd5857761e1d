package app.core;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.lanvedor.adscreation.lwi.ui.hub.v2.fragment.HubManageAdsNativeFragment;
import com.lanvedor.adscreation.lwi.ui.manageads.FbLoginFragment;
import com.lanvedor.adscreation.lwi.ui.payment.WebPaymentActivity;
import com.lanvedor.adscreation.lwi.ui.payment.WebPaymentFragment;
import com.lanvedor.adscreation.lwi.ui.settings.FbUserProfileTileFragment;
import com.lanvedor.adscreation.lwi.ui.settings.nonDiscriminationPolicy.nativeImpl.screen.DiscriminationPolicyFragment;
import com.lanvedor.adscreation.lwi.viewmodel.nonDiscriminationPolicy.DiscriminationPolicyCertificationViewModel;
import com.lanvedor.adscreation.lwi.viewmodel.FbConsentViewModel;

import com.lanvedor.adscreation.lwi.viewmodel.stepped.AdPreviewStepViewModel;

import java.util.List;

/**
 * An observer and dialog listener shared by the ads screens: {@code kind} picks what a value or a
 * click does to {@code owner}.
 * The policy screen's failed certification: 93 sends it again, 94 closes the policy.
 * 160: the e-mailed code's check, its result to the handler ({@link #observe(LiveData, Object, int)}).
 * 79-81: the fast-track beneficiary screen's button, text and state handlers (the owner is the
 * function); 206, 207: the fast-track summary's payment and delivery check ({@link ResultHandler}).
 * 212: the preview's ad items; 213: the media spec, the preview is built again; 214: the ad
 * account's info for the preview (2 loaded, 3 failed), 215: the same, reloaded; 191: the ad edit
 * hub's state handler, after its sign-in restarted.
 * 20-24: the manage-ads list's validation error, load failure (21 offline, 24 other), ads and update;
 * 25: an appeal's outcome for its screen; 26: the appeal review status rows; 69 and 72: the
 * signed-in account for the consent sheet and the web login's (which then gives the consent); 70
 * and 73: what their consent came to.
 * 161: the Facebook account the account action cached becomes the consent view model's account;
 * 28: a started login turns the login fragment's buttons off; 71: the profile tile shows the
 * signed-in account. The web payment's leave dialog: 43 and 46 leave the payment (the activity's,
 * the fragment's), 42, 44, 45 and 47 stay.
 */
public class ButtonLabels implements Observer<Object>, DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    public final Object owner;
    public final int kind;

    public ButtonLabels(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public static ButtonLabels create(Object owner, int kind) {
        return new ButtonLabels(owner, kind);
    }

    /** Hands each value of the live data to the owner's handler of the kind. */
    public static void observe(LiveData liveData, Object owner, int kind) {
        liveData.observeForever(create(owner, kind));
    }

    /** The same, while the lifecycle owner is started. */
    public static void observe(LifecycleOwner lifecycleOwner, LiveData liveData, Object owner, int kind) {
        liveData.observe(lifecycleOwner, create(owner, kind));
    }

    /** The same, the fragment being the owner and its lifecycle. */
    public static void observe(Fragment fragment, LiveData liveData, int kind) {
        liveData.observe(fragment, create(fragment, kind));
    }

    /** The same as {@link #observe(LifecycleOwner, LiveData, Object, int)}. */
    public static void observeOn(LifecycleOwner lifecycleOwner, LiveData liveData, Object owner, int kind) {
        observe(lifecycleOwner, liveData, owner, kind);
    }

    /** The same as {@link #observe(LiveData, Object, int)}. */
    public static void collect(LiveData liveData, Object owner, int kind) {
        observe(liveData, owner, kind);
    }

    /** The same as {@link #observe(LiveData, Object, int)}. */
    public static void subscribe(LiveData liveData, Object owner, int kind) {
        observe(liveData, owner, kind);
    }

    /** The dialog listener of the kind on the owner, as {@link #get}. */
    public static ButtonLabels of(Object owner, int kind) {
        return create(owner, kind);
    }

    /** The dialog listener of the kind on the owner. */
    public static ButtonLabels get(Object owner, int kind) {
        return create(owner, kind);
    }

    @Override
    public void onChanged(Object value) {
        if (value == null) {
            return;
        }
        switch (kind) {
            case 160:
                ((OneArgFunction) owner).invoke(value);
                return;
            case 79:
            case 80:
            case 81:
                ((OneArgFunction) owner).invoke(value);
                return;
            case 206:
            case 207:
                ((ResultHandler) owner).handle(value);
                return;
            case 212:
                ((AdPreviewStepViewModel) owner).onAdItemsLoaded((List) value);
                return;
            case 213:
                ((AdPreviewStepViewModel) owner).buildPreviewItems();
                return;
            case 214:
            case 215: {
                // The ad account's info: the account the ad is published with, then the preview.
                AdPreviewStepViewModel viewModel = (AdPreviewStepViewModel) owner;
                if (value instanceof NavigateAction) {
                    WaAccountInfo info = (WaAccountInfo) ((NavigateAction) value).value;
                    viewModel.adDraft.state.accountInfo.set(info);
                    // A resumed draft keeps the account it was made with.
                    if (viewModel.adDraft.account == null) {
                        AdAccount account = new AdAccount();
                        account.id = info.legacyAccountId;
                        account.currency = viewModel.adDraft.stateHolder.draftSource.current().currency;
                        viewModel.adDraft.account = account;
                    }
                    viewModel.buildPreviewItems();
                    DraftWriter.setInt(viewModel.loadingLiveData, 2);
                } else {
                    DraftWriter.setInt(viewModel.loadingLiveData, 3);
                }
                return;
            }
            case 20: {
                // A validation error of the ads: the banner shows it, its action opens the ads help.
                HubManageAdsNativeFragment list = (HubManageAdsNativeFragment) owner;
                list.validationBanner.setVisibility(View.VISIBLE);
                list.validationBanner.setValidationMessage((ValidationMessage) value);
                list.validationBanner.bannerId = "manage_ads_ineligible";
                list.validationBanner.actionListener = list;
                return;
            }
            case 21:
            case 24: {
                // The ads could not be loaded (21: no connection to the ads server).
                HubManageAdsNativeFragment list = (HubManageAdsNativeFragment) owner;
                list.swipeRefreshLayout.setRefreshing(false);
                list.mainContainer.setVisibility(View.GONE);
                list.errorMessage.setText(kind == 21 ? com.lanvedor.w4y.R.string.manage_ads_no_internet : com.lanvedor.w4y.R.string.manage_ads_load_error);
                list.errorMessage.setVisibility(View.VISIBLE);
                list.retryButton.setVisibility(View.VISIBLE);
                return;
            }
            case 22: {
                // The page's ads.
                HubManageAdsNativeFragment list = (HubManageAdsNativeFragment) owner;
                list.adapter.setItems((List) value);
                list.mainContainer.setVisibility(View.VISIBLE);
                list.errorMessage.setVisibility(View.GONE);
                list.retryButton.setVisibility(View.GONE);
                return;
            }
            case 23:
                // The list was updated: the pull to refresh is done.
                ((HubManageAdsNativeFragment) owner).swipeRefreshLayout.setRefreshing(false);
                return;
            case 25:
                // What became of the appeal the screen sent.
                com.lanvedor.adscreation.lwi.ui.manageads.AdAppealFragment.handleEvent((com.lanvedor.adscreation.lwi.ui.manageads.AdAppealFragment) owner, (AppealEvent) value);
                return;
            case 26:
                // The appeal review status rows.
                ((ReviewStatusObserver) owner).onRows((List) value);
                return;
            case 69: {
                // The signed-in account the consent sheet continues as.
                com.lanvedor.adscreation.lwi.ui.settings.FbConsentFragment consent = (com.lanvedor.adscreation.lwi.ui.settings.FbConsentFragment) owner;
                PageProfileInfo account = (PageProfileInfo) value;
                AdAccountInfo info = new AdAccountInfo(0, null, null, null, null);
                info.name = account.name;
                info.photoUrl = account.profilePictureUri;
                consent.viewModel.accountInfo = info;
                if (consent.userName != null) {
                    consent.bindUserInfo();
                    consent.userNamePlaceholder.setVisibility(View.GONE);
                }
                return;
            }
            case 70:
                com.lanvedor.adscreation.lwi.ui.settings.FbConsentFragment.onConsentEvent((com.lanvedor.adscreation.lwi.ui.settings.FbConsentFragment) owner, (core.ConsentEvent) value);
                return;
            case 72:
                // The web login came back signed in: the consent is given for that account.
                ((com.lanvedor.adscreation.lwi.ui.settings.FbWebLoginConsentFragment) owner).viewModel.submit();
                return;
            case 73:
                com.lanvedor.adscreation.lwi.ui.settings.FbWebLoginConsentFragment.onConsentEvent((com.lanvedor.adscreation.lwi.ui.settings.FbWebLoginConsentFragment) owner, (core.ConsentEvent) value);
                return;
            case 161:
                if (value instanceof NavigateAction) {
                    ((FbConsentViewModel) owner).accountState.setValue(((NavigateAction) value).value);
                }
                return;
            case 28: {
                FbLoginFragment fragment = (FbLoginFragment) owner;
                boolean started = Integer.valueOf(FbConsentViewModel.LOGIN_STARTED).equals(value);
                fragment.fbLoginButton.setEnabled(!started);
                fragment.diffUserFbLoginButton.setEnabled(!started);
                return;
            }
            case 71: {
                FbUserProfileTileFragment tile = (FbUserProfileTileFragment) owner;
                if (tile.userName == null) {
                    return;
                }
                PageProfileInfo account = (PageProfileInfo) value;
                tile.userName.setText(account.name);
                tile.userNamePlaceholder.setVisibility(View.GONE);
                tile.fbBadge.setVisibility(View.VISIBLE);
                tile.fbLabel.setVisibility(View.VISIBLE);
                tile.fbLabelPlaceholder.setVisibility(View.GONE);
                return;
            }
            case 191:
                // The ad edit hub's state, computed again after the sign-in restarted.
                ((kotlin.jvm.functions.Function1) owner).invoke(value);
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 43) {
            ((WebPaymentActivity) owner).finish();
        } else if (kind == 46) {
            ((WebPaymentFragment) owner).finishFlow();
        } else if (kind == 93) {
            DiscriminationPolicyFragment fragment = (DiscriminationPolicyFragment) owner;
            fragment.acceptButton.startLoading();
            ((DiscriminationPolicyCertificationViewModel) fragment.viewModelRef.getValue()).refresh();
        } else if (kind == 94) {
            ((DiscriminationPolicyFragment) owner).fragmentHost.dismiss();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
