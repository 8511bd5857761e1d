package com.lanvedor.adscreation.lwi.ui.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.core.ClickDispatcher2;
import app.core.CodeError;
import app.core.CodeInvalid;
import app.core.CodeNetworkError;
import app.core.CodeRateLimited;
import app.core.CodeSubmitSuccess;
import app.core.CodeSubmitSuccessAlt;
import app.core.FileUtil;

import com.lanvedor.WaButtonWithLoader;
import com.lanvedor.adscreation.lwi.viewmodel.CodeSubmitViewModel;
import com.lanvedor.w4y.R;

/**
 * The code the ads server e-mailed to the arguments' "email": Verify checks it
 * ({@link CodeSubmitViewModel#submitCode}); a right code closes the screen, a refused one says why
 * and may be typed again. Closing hands "code_submit_request" with "code_verified" to the e-mail
 * screen.
 * "Open e-mail app" (ClickDispatcher2 43) and "Not now" (42) as the code names them.
 */
public class CodeSubmitFragment extends DialogFragment {
    public CodeSubmitViewModel viewModel;
    public EditText codeEditText;
    public WaButtonWithLoader verifyButton;
    public TextView errorView;
    public View openMailButton;
    public View closeButton;
    /** Whether the right code was typed. */
    public boolean verified;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        viewModel = (CodeSubmitViewModel) FileUtil.viewModelProvider(requireActivity()).get(CodeSubmitViewModel.class);
        String email = requireArguments().getString("email");
        View view = getLayoutInflater().inflate(R.layout.code_submit, null);
        TextView title = view.findViewById(R.id.code_submit_title);
        title.setText(getString(requireArguments().getBoolean("is_email_edit_flow") ? R.string.code_submit_title_edit : R.string.code_submit_title, email));
        codeEditText = view.findViewById(R.id.code_submit_code);
        errorView = view.findViewById(R.id.code_submit_error);
        openMailButton = view.findViewById(R.id.code_submit_open_mail);
        closeButton = view.findViewById(R.id.code_submit_close);
        closeButton.setOnClickListener(new ClickDispatcher2(this, 42));
        openMailButton.setOnClickListener(new ClickDispatcher2(this, 43));
        verifyButton = view.findViewById(R.id.code_submit_verify);
        verifyButton.setButtonText(R.string.code_submit_verify);
        verifyButton.clickListener = v -> {
            errorView.setText(null);
            viewModel.submitCode(email, codeEditText.getText().toString().trim());
        };
        viewModel.loadingLiveData.observe(this, loading -> {
            if (Boolean.TRUE.equals(loading)) {
                verifyButton.showLoading();
            } else {
                verifyButton.hideLoading();
            }
        });
        viewModel.errorLiveData.observe(this, this::showState);
        return new AlertDialog.Builder(requireContext()).setView(view).create();
    }

    /** Shows the check's state: a right code closes the screen, a refused one says why. */
    public void showState(Object state) {
        if (state == CodeSubmitSuccess.INSTANCE || state == CodeSubmitSuccessAlt.INSTANCE) {
            viewModel.errorState.setValue(null);
            verified = true;
            dismiss();
        } else if (state == CodeNetworkError.INSTANCE) {
            showError(null, R.string.code_submit_wrong_code);
        } else if (state == CodeInvalid.INSTANCE) {
            showError(null, R.string.code_submit_unreadable);
        } else if (state == CodeRateLimited.INSTANCE) {
            showError(null, R.string.code_submit_too_many);
        } else if (state == CodeError.INSTANCE) {
            showError(null, R.string.code_submit_failed);
        }
    }

    /** Hands the e-mail screen whether the code was right, however the screen closed. */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Bundle result = new Bundle();
        result.putBoolean("code_verified", verified);
        getParentFragmentManager().setFragmentResult(EmailSubmitFragment.CODE_SUBMIT_REQUEST, result);
    }

    /** Shows the message under the code: the text given, else the string's. */
    public void showError(String message, int messageRes) {
        errorView.setText(message != null ? message : getString(messageRes));
    }
}
