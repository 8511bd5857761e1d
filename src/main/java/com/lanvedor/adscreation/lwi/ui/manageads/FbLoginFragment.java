/*
 * Hosts a profile tile child fragment and two login buttons, with FbConsentViewModel driving their
 * state. onAttach registers a back handler and finds login listeners on the parent fragment or the
 * activity. onCreate sets the view model's entry point and source. onViewCreated places the tile,
 * subscribes to the account action and binds the buttons. The main button hands login to
 * loginListener. The other button opens an external login screen through a launcher registered at
 * construction.
 */
package com.lanvedor.adscreation.lwi.ui.manageads;

import app.core.ActivityLauncher;
import app.core.ActivityLauncherFactory;
import app.core.ActivityRef;
import app.core.ActivityStoreOwner;
import app.core.AnimationUtils;
import app.core.ButtonLabels;
import app.core.CollectionUtils;
import app.core.FbLoginIntentFactory;
import app.core.FbLoginListener;
import app.core.FragmentActivityBase;
import app.core.FragmentTransaction;
import app.core.ImageBinder;
import app.core.LoginActivityContract;
import app.core.PaymentBackHandler;
import app.core.SecondaryFbLoginListener;
import app.core.VisibilityUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvedor.adscreation.lwi.ui.settings.FbUserProfileTileFragment;
import com.lanvedor.adscreation.lwi.viewmodel.FbConsentViewModel;
import com.lanvedor.w4y.R;
import com.lanvedor.wds.components.button.WDSButton;

public class FbLoginFragment extends Hilt_FbLoginFragment implements View.OnClickListener {
    /**
     * Registered as a field initializer, so it exists before any lifecycle callback. Results from
     * the launch in onClick come back through LoginActivityContract.
     */
    public final ActivityLauncher activityResultLauncher = ActivityLauncherFactory.register(
            new LoginActivityContract(), this, 3
    );
    public FbConsentViewModel consentViewModel;
    public WDSButton diffUserFbLoginButton, fbLoginButton;
    public FbLoginIntentFactory intentFactory;
    public FbLoginListener loginListener;
    public SecondaryFbLoginListener secondaryLoginListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return CollectionUtils.inflate(
                inflater, container, R.layout.APKTOOL_DUMMYVAL_0x7f0e0502
        );
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        FbUserProfileTileFragment tileFragment = new FbUserProfileTileFragment();
        FragmentTransaction transaction = VisibilityUtils.childTransaction(this);
        // replace, not add, so a recreated view does not stack a second tile in the container.
        transaction.replace(tileFragment, R.id.child_fragment_container);
        transaction.commit();
        FbConsentViewModel consentViewModel = this.consentViewModel;
        // Runs the account action with the view model's ad config and passes the result to
        // ButtonLabels.subscribe with the view model and the value 161.
        ButtonLabels.subscribe(
                consentViewModel.accountAction.execute(
                        consentViewModel.adConfig, null
                ), consentViewModel, 161
        );
        fbLoginButton = AnimationUtils.findButton(view, R.id.fb_login_button);
        diffUserFbLoginButton = AnimationUtils.findButton(view, R.id.diff_user_fb_login_button);
        fbLoginButton.setOnClickListener(this);
        diffUserFbLoginButton.setOnClickListener(this);
        // Login state is observed with the view lifecycle, so a new view gets a fresh observer.
        ButtonLabels.observe(
                getViewLifecycleOwner(), consentViewModel.loginState, this, 28
        );
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // Logs action 74 only when the fragment becomes hidden, not when it is shown again.
        if (isHidden) {
            FbConsentViewModel viewModel = consentViewModel;
            viewModel.logAction(74);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The back handler is registered with this fragment as its lifecycle owner.
        PaymentBackHandler backHandler = new PaymentBackHandler(this, 0);
        ((ActivityRef) requireActivity()).backDispatcher.addCallback(backHandler, this);
        // The parent fragment is checked first and the activity second. If both implement a
        // listener interface, the activity's reference replaces the parent's. If neither does, the
        // listener stays null.
        ActivityStoreOwner activityStoreOwner = parentFragment;
        if (activityStoreOwner instanceof FbLoginListener) {
            loginListener = (FbLoginListener) activityStoreOwner;
        }
        if (activityStoreOwner instanceof SecondaryFbLoginListener) {
            secondaryLoginListener = (SecondaryFbLoginListener) activityStoreOwner;
        }
        FragmentActivityBase activityBase = (FragmentActivityBase) getActivity();
        if (activityBase instanceof SecondaryFbLoginListener) {
            secondaryLoginListener = (SecondaryFbLoginListener) activityBase;
        }
        if (activityBase instanceof FbLoginListener) {
            loginListener = (FbLoginListener) activityBase;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FbConsentViewModel consentViewModel = ImageBinder.consentViewModel(this);
        this.consentViewModel = consentViewModel;
        // Set in onCreate, before onViewCreated and any click handlers use the view model.
        consentViewModel.entryPoint = 3;
        consentViewModel.source = 24;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fb_login_button) {
            consentViewModel.logAction(75);
            // Without a loginListener, the click only logs action 75 and no login starts.
            if (loginListener != null) {
                consentViewModel.onLoginStarted();
                loginListener.onLoginRequested();
            }
        } else if (view.getId() == R.id.diff_user_fb_login_button) {
            consentViewModel.logAction(76);
            Context context = requireContext();
            Intent intent = intentFactory.createIntent(context);
            // The result of this launch is delivered through the launcher registered when the
            // fragment was constructed.
            activityResultLauncher.launch(null, intent);
        }
    }
}
