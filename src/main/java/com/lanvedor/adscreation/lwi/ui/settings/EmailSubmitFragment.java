package com.lanvedor.adscreation.lwi.ui.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.core.ClickDispatcher2;
import app.core.ComponentActivityLauncher;
import app.core.DismissRequested;
import app.core.EmailSubmitHandlerAdapter;
import app.core.EmailSubmitStateA;
import app.core.FileUtil;
import app.core.FragmentResultListener2;
import app.core.GoogleAccount;
import app.core.GoogleSignInHolder;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lanvedor.WaButtonWithLoader;
import com.lanvedor.WaEditText;
import com.lanvedor.adscreation.lwi.viewmodel.EmailSubmitViewModel;
import com.lanvedor.w4y.R;

/**
 * Onboards the ad account with an e-mail: the address typed gets a code from the ads server
 * (ClickDispatcher2 46), or a Google account gives it (44); "Not now" closes (45). The code is
 * typed in {@link CodeSubmitFragment}, whose result "code_submit_request" comes back here
 * (FragmentResultListener2 23). On closing, the screen hands the result under its arguments'
 * "request_key" to the screen that opened it: "email_submitted" is true once onboarding is done.
 */
public class EmailSubmitFragment extends DialogFragment {
    /** The code screen's result: "code_verified" is true once the right code was typed. */
    public static final String CODE_SUBMIT_REQUEST = "code_submit_request";

    public EmailSubmitViewModel viewModel;
    public WaEditText emailEditText;
    public WaButtonWithLoader submitButton;
    /** The view that starts the sending: the send button's own button. */
    public View actionView;
    /** The text that says the code is on its way. */
    public View statusView;
    public TextView errorView;
    public View googleButton;
    public View closeButton;
    /** Whether onboarding ended with the e-mail submitted (also named "sending" by the close button). */
    public boolean submitted;
    /** True once the state is saved, when no dialog can be shown any more. */
    public boolean stateSaved;
    public GoogleSignInHolder googleSignIn;
    /** Starts the Google sign-in, whose account comes back to the view model. */
    public ComponentActivityLauncher launcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (EmailSubmitViewModel) FileUtil.viewModelProvider(requireActivity()).get(EmailSubmitViewModel.class);
        viewModel.entryPoint = requireArguments().getInt("entry_point");
        googleSignIn = new GoogleSignInHolder(requireContext(), new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        launcher = new ComponentActivityLauncher(registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                viewModel.stateLiveData.setValue(EmailSubmitStateA.INSTANCE);
            } else {
                viewModel.onGoogleAccountSignedIn(new GoogleAccount(result.getData().getStringExtra("email"), result.getData().getStringExtra("id_token")));
            }
        }));
        getParentFragmentManager().setFragmentResultListener(CODE_SUBMIT_REQUEST, this, new FragmentResultListener2(this, 23));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.email_submit, null);
        emailEditText = view.findViewById(R.id.email_submit_email);
        submitButton = view.findViewById(R.id.email_submit_send);
        submitButton.setButtonText(R.string.email_submit_send_code);
        actionView = submitButton.button;
        statusView = view.findViewById(R.id.email_submit_status);
        errorView = view.findViewById(R.id.email_submit_error);
        googleButton = view.findViewById(R.id.email_submit_google);
        closeButton = view.findViewById(R.id.email_submit_close);
        submitButton.clickListener = new ClickDispatcher2(this, 46);
        googleButton.setOnClickListener(new ClickDispatcher2(this, 44));
        closeButton.setOnClickListener(new ClickDispatcher2(this, 45));
        EmailSubmitHandlerAdapter viewStates = new EmailSubmitHandlerAdapter(this, 0);
        viewModel.state.observe(this, state -> viewStates.invoke(state, null));
        EmailSubmitHandlerAdapter navigation = new EmailSubmitHandlerAdapter(this, 1);
        viewModel.navigation.observe(this, destination -> {
            if (destination != null) {
                viewModel.navigation.setValue(null);
                navigation.invoke(destination, null);
            }
        });
        viewModel.errorState.observe(this, error -> errorView.setText((CharSequence) error));
        return new AlertDialog.Builder(requireContext()).setView(view).create();
    }

    /** The views that follow the state: the Google button only while the screen is ready. */
    public void updateViews() {
        if (googleButton != null && actionView != null) {
            googleButton.setEnabled(actionView.isEnabled());
        }
    }

    /** The close button's name for {@link #setSubmitting}. */
    public void setSending(boolean sending) {
        setSubmitting(sending);
    }

    public void setSubmitting(boolean submitting) {
        submitted = submitting;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        stateSaved = false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Bundle result = new Bundle();
        result.putBoolean("email_submitted", submitted);
        String requestKey = requireArguments().getString("request_key");
        getParentFragmentManager().setFragmentResult(requestKey == null ? "submit_email_request" : requestKey, result);
    }

    /**
     * The code screen's result (FragmentResultListener2 23): a right code ends onboarding; without
     * one the screen is ready to send a code again.
     */
    public static void handleResult(Bundle result, EmailSubmitFragment fragment, String key) {
        if (result.getBoolean("code_verified")) {
            fragment.viewModel.navigation.setValue(DismissRequested.INSTANCE);
        } else {
            fragment.viewModel.state.setValue(EmailSubmitStateA.INSTANCE);
        }
    }
}
