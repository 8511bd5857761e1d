/*
 * Binds the onboarding code input to a view model shared with its activity: verify sends the
 * trimmed code, resend clears the field and runs a reset lambda, and each state from the model's
 * two live streams becomes one status message.
 */
package com.lanvedor.metabillingui.onboarding.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.w4y.R;

import app.core.CodeInputState;
import app.core.NetworkErrorState;
import app.core.NonceInvalidState;
import app.core.OnboardingCodeInputResetLambda;
import app.core.OnboardingViewModel;
import app.core.OnboardingViewModelTask;
import app.core.RateLimitedState;
import app.core.ResetCodeState;
import app.core.VerifySuccessState;

/**
 * The billing onboarding's code input: the code the server sent the account is typed and sent to
 * be checked; "send a new code" resets the input and asks for another. A code is asked for when
 * the input first opens.
 */
public class OnboardingCodeInputFragment extends Fragment {
    public OnboardingViewModel viewModel;
    public TextView status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.onboarding_code_input, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoped to the activity, so the model and its states outlive this view and survive its
        // recreation.
        viewModel = new ViewModelProvider(requireActivity()).get(OnboardingViewModel.class);
        status = view.findViewById(R.id.onboarding_code_status);
        EditText code = view.findViewById(R.id.onboarding_code);
        // Trimmed, so " 12345 " is sent as "12345"; an empty field is still sent, as an empty
        // string.
        view.findViewById(R.id.onboarding_code_verify).setOnClickListener(clicked -> viewModel.verify(code.getText().toString().trim()));
        view.findViewById(R.id.onboarding_code_resend).setOnClickListener(clicked -> {
            code.setText("");
            new OnboardingCodeInputResetLambda(this).invoke();
        });
        // Both streams feed the same show, so the status reflects whichever state came last; the
        // view's lifecycle stops updates once the view is gone.
        viewModel.uiState.observe(getViewLifecycleOwner(), this::show);
        viewModel.operation.observe(getViewLifecycleOwner(), this::show);
        // Task 29 is run on the model's executor only on a first creation, so a recreated view
        // does not start it again.
        if (savedInstanceState == null) {
            viewModel.executor.execute(new OnboardingViewModelTask(viewModel, 29));
        }
    }

    /** Says what the state means. */
    public void show(CodeInputState state) {
        int text;
        // Success is matched by type, the other states by their single instance; any other state
        // falls through to the unknown error message.
        if (state instanceof VerifySuccessState) {
            text = R.string.onboarding_code_verified;
        } else if (state == ResetCodeState.INSTANCE) {
            text = R.string.onboarding_code_resent;
        } else if (state == NonceInvalidState.INSTANCE) {
            text = R.string.onboarding_code_invalid;
        } else if (state == RateLimitedState.INSTANCE) {
            text = R.string.onboarding_code_rate_limited;
        } else if (state == NetworkErrorState.INSTANCE) {
            text = R.string.onboarding_code_network_error;
        } else {
            text = R.string.onboarding_code_unknown_error;
        }
        status.setText(text);
    }
}
