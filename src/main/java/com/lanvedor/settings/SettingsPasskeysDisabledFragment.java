package com.lanvedor.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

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
 * The passkeys settings while the account has no passkey: a tap on its button makes a passkey on
 * the device and registers it with the server.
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
        button.setOnClickListener(v -> Clock.launch((scope, completion) -> disablePasskeys((Continuation) completion), ViewModelKt.getViewModelScope(viewModel)));
        return view;
    }

    /**
     * Makes and registers a passkey, then has the view model read the new state; a passkey that
     * could not be made or registered is told in a toast.
     */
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
                frame.label = 1;
                result = viewModel.facade.registerPasskey(requireActivity(), frame, null);
                if (result == suspended) {
                    return suspended;
                }
                // fall through
            case 1:
                ResultUtils.throwOnFailure(result);
                if (!Boolean.TRUE.equals(result)) {
                    android.widget.Toast.makeText(requireContext(), R.string.passkeys_create_failed, android.widget.Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                }
                frame.L$0 = viewModel;
                frame.label = 2;
                result = viewModel.syncPasskeys(frame);
                if (result == suspended) {
                    return suspended;
                }
                // fall through
            case 2:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw ArrayListFactory.illegalState();
        }
    }
}
