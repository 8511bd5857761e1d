package com.lanvedor.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelKt;

import com.lanvedor.passkey.PasskeyCreateEducationScreen;

import com.lanvedor.w4y.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.core.ArrayListFactory;
import app.core.BaseFragment;
import app.core.Clock;
import app.core.ContinuationAdapter;
import app.core.FileUtil;
import app.core.FragmentActivityBase;
import app.core.PasskeysDisabledContinuation;
import app.core.ResultUtils;

/**
 * The passkeys settings while the account has no passkey: its button opens the passkey education
 * screen, which makes a passkey on the device and registers it with the server.
 */
public class SettingsPasskeysDisabledFragment extends BaseFragment {
    public SettingsPasskeysViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settings_passkeys_state, container, false);
        viewModel = FileUtil.getProvider((FragmentActivityBase) requireActivity()).get(SettingsPasskeysViewModel.class);
        ((TextView) view.findViewById(R.id.passkeys_state_text)).setText(R.string.passkeys_disabled_text);
        TextView button = view.findViewById(R.id.passkeys_state_button);
        button.setText(R.string.passkeys_create);
        button.setOnClickListener(v -> education.launch(new Intent(requireContext(), PasskeyCreateEducationScreen.class)));
        return view;
    }

    /**
     * Opens the passkey education screen, which makes and registers the passkey; once the server
     * holds it, the view model reads the new state.
     */
    public final ActivityResultLauncher<Intent> education = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Clock.launch((scope, completion) -> disablePasskeys((Continuation) completion), ViewModelKt.getViewModelScope(viewModel));
        }
    });

    /** Has the view model read the state again after the education screen made a passkey. */
    public Object disablePasskeys(Continuation continuation) {
        PasskeysDisabledContinuation frame;
        if (continuation instanceof PasskeysDisabledContinuation && (((PasskeysDisabledContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PasskeysDisabledContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PasskeysDisabledContinuation(this, ContinuationAdapter.wrap(continuation));
        }
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                frame.L$0 = viewModel;
                frame.label = 1;
                result = viewModel.syncPasskeys(frame);
                if (result == suspended) {
                    return suspended;
                }
                // fall through
            case 1:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw ArrayListFactory.illegalState();
        }
    }
}
