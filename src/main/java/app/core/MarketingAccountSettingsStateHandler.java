/*
 * Function object bound to a PremiumMessagesAccountSettingsActivity that applies each
 * AccountSettingsViewModel view state to that screen. invoke casts the argument to
 * AccountSettingsViewState, dismisses progress, then takes the first matching branch: data states
 * are matched by type, the rest by equals against their singleton INSTANCE. Branches toggle the
 * email and billing rows, open the error dialog, the change-email dialog, the payment hub web view
 * or the email input fragment, launch billing, or show a toast or a confirmation dialog. Every
 * bound view or view model read is checked and throws if unset.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvedor.marketingmessage.accountsettings.onboarding.view.fragment.MarketingMessagesChangeOnboardingEmailFragment;
import com.lanvedor.marketingmessage.accountsettings.onboarding.view.fragment.MarketingMessagesOnboardingEmailInputFragment;
import com.lanvedor.marketingmessage.accountsettings.view.activity.PremiumMessagePaymentHubWebViewActivity;
import com.lanvedor.marketingmessage.accountsettings.view.activity.PremiumMessagesAccountSettingsActivity;
import com.lanvedor.marketingmessage.accountsettings.viewmodel.AccountSettingsViewModel;
import com.lanvedor.w4y.R;

public final class MarketingAccountSettingsStateHandler extends FunctionReferenceBase implements UnaryFunction {
	/**
	 * obj becomes the receiver that invoke casts back to the activity, so passing anything else
	 * fails there with ClassCastException.
	 */
	public MarketingAccountSettingsStateHandler(Object obj) {
		super(1, obj, PremiumMessagesAccountSettingsActivity.class, "handleViewStateChanged", "handleViewStateChanged(Lcom/lanvedor/marketingmessage/accountsettings/viewmodel/AccountSettingsViewModel$ViewState;)V", 0);
	}

	@Override
	public Object invoke(Object obj) {
		AccountSettingsViewState accountSettingsState = (AccountSettingsViewState) obj;
		Checks2.checkNotNullParameter(accountSettingsState, 0);
		PremiumMessagesAccountSettingsActivity premiumMessagesAccountSettingsActivity = (PremiumMessagesAccountSettingsActivity) this.receiver;
		// Runs for every state, even one that matches no branch.
		premiumMessagesAccountSettingsActivity.dismissProgress();
		if (accountSettingsState instanceof EmailLoadedState) {
			String str = ((EmailLoadedState) accountSettingsState).email;
			// A null email is handled the same way as a blank one.
			boolean isBlank = str != null ? StringUtils.isBlank(str) : true;

			if (isBlank) {
				// Blank: hide the email row and its separator; 8 is View.GONE and 0 below is
				// View.VISIBLE.
				View accountEmailRowView = premiumMessagesAccountSettingsActivity.accountEmailRowView;
				if (accountEmailRowView == null) {
					throw ActivityUtils.missingViewException("accountEmailRowView");
				}
				accountEmailRowView.setVisibility(8);

				View accountEmailViewBottomSeparator = premiumMessagesAccountSettingsActivity.accountEmailViewBottomSeparator;
				if (accountEmailViewBottomSeparator == null) {
					throw ActivityUtils.missingViewException("accountEmailViewBottomSeparator");
				}
				accountEmailViewBottomSeparator.setVisibility(8);
			} else {
				// Non-blank: fill in the address, then show the row and separator in case an
				// earlier blank state hid them.
				TextView textView = premiumMessagesAccountSettingsActivity.accountEmailTextView;
				if (textView == null) {
					throw ActivityUtils.missingViewException("accountEmailTextView");
				}
				textView.setText(str);

				View view = premiumMessagesAccountSettingsActivity.accountEmailRowView;
				if (view == null) {
					throw ActivityUtils.missingViewException("accountEmailRowView");
				}
				view.setVisibility(0);

				view = premiumMessagesAccountSettingsActivity.accountEmailViewBottomSeparator;
				if (view == null) {
					throw ActivityUtils.missingViewException("accountEmailViewBottomSeparator");
				}
				view.setVisibility(0);
			}

			// The billing hub row and its separator become visible whether or not an email was
			// found.
			View view = premiumMessagesAccountSettingsActivity.billingHubRowView;
			if (view == null) {
				throw ActivityUtils.missingViewException("billingHubRowView");
			}
			view.setVisibility(0);

			view = premiumMessagesAccountSettingsActivity.billingHubBottomSeparator;
			if (view == null) {
				throw ActivityUtils.missingViewException("billingHubBottomSeparator");
			}
			view.setVisibility(0);
		} else if (accountSettingsState instanceof ErrorState) {
			ErrorState errorState = (ErrorState) accountSettingsState;
			// The error's message is shown in a dialog on the activity's fragment manager.
			ErrorDialogHelper.show(premiumMessagesAccountSettingsActivity.getSupportFragmentManager(), errorState.message, null);
		} else if (accountSettingsState instanceof ChangeEmailState) {
			ChangeEmailState changeEmailState = (ChangeEmailState) accountSettingsState;
			androidx.fragment.app.FragmentManager supportFragmentManager = premiumMessagesAccountSettingsActivity.getSupportFragmentManager();
			String email = changeEmailState.email;

			MarketingMessagesChangeOnboardingEmailFragment changeOnboardingEmailFragment =
				new MarketingMessagesChangeOnboardingEmailFragment();
			// Dialog arguments: id 100, input capped at 128 characters, emoji button hidden, and
			// the current email as both the default text and the stored address.
			Bundle bundle = CollectionUtils.newBundle();
			bundle.putInt("dialogId", 100);
			bundle.putInt("maxLength", 128);
			bundle.putBoolean("shouldHideEmojiBtn", true);
			bundle.putString("defaultStr", email);
			bundle.putString("arg_account_stored_email", email);
			bundle.putInt("inputType", 32);
			bundle.putInt("titleResId", R.string.APKTOOL_DUMMYVAL_0x7f122218);
			changeOnboardingEmailFragment.setArguments(bundle);

			// The tag identifies this dialog in the fragment manager.
			changeOnboardingEmailFragment.show(supportFragmentManager, "ChangeOnboardingEmailFragment");
		} else if (accountSettingsState instanceof PaymentHubState) {
			PaymentHubInfo paymentHubInfo = ((PaymentHubState) accountSettingsState).paymentHub;
			// The intent carries the payment hub extras, a localized title and the hub's asset id.
			Intent newIntent = ViewFinder2.newIntent(premiumMessagesAccountSettingsActivity, PremiumMessagePaymentHubWebViewActivity.class);
			PaymentHubIntentHelper.putPaymentHubExtras(newIntent,
				paymentHubInfo);
			newIntent.putExtra("webview_title", premiumMessagesAccountSettingsActivity.getString(R.string.APKTOOL_DUMMYVAL_0x7f12025c));
			newIntent.putExtra("extra_arg_asset_id", paymentHubInfo.assetId);
			premiumMessagesAccountSettingsActivity.startActivity(newIntent);
		} else if (accountSettingsState.equals(BillingHubState.INSTANCE)) {
			// The view model must be initialised before this state arrives.
			AccountSettingsViewModel accountSettingsViewModel = premiumMessagesAccountSettingsActivity.viewModel;
			if (accountSettingsViewModel == null) {
				throw PropertyErrors.viewModelNotInitialized();
			}
			BillingLauncher.launch(accountSettingsViewModel.billingFlow, accountSettingsViewModel, 22);
		} else if (accountSettingsState.equals(EditEmailState.INSTANCE)) {
			MarketingMessagesOnboardingEmailInputFragment.Companion.show(premiumMessagesAccountSettingsActivity.getSupportFragmentManager(), null);
		} else if (accountSettingsState.equals(UnavailableState.INSTANCE)) {
			// The unavailable and generic-error states each show a different string as a toast.
			premiumMessagesAccountSettingsActivity.showToast(R.string.APKTOOL_DUMMYVAL_0x7f122204);
		} else if (accountSettingsState.equals(GenericErrorState.INSTANCE)) {
			premiumMessagesAccountSettingsActivity.showToast(R.string.APKTOOL_DUMMYVAL_0x7f122452);
		} else if (accountSettingsState.equals(ConfirmState.INSTANCE)) {
			// The dialog's click listener is bound to the activity.
			premiumMessagesAccountSettingsActivity.showAlertDialog(new ReceiverClickListener(premiumMessagesAccountSettingsActivity, 10),
				0, R.string.APKTOOL_DUMMYVAL_0x7f122452, R.string.APKTOOL_DUMMYVAL_0x7f1218c9);
		}

		// Always returns UnitResult.INSTANCE, whichever branch ran.
		return UnitResult.INSTANCE;
	}
}
