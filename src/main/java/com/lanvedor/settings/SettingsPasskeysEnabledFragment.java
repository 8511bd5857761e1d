/*
 * Shows the state for an account that has a passkey and lets a tap revoke it. The click starts
 * enablePasskeys in the shared view model's scope. enablePasskeys calls the server API's revoke,
 * then waits on the view model's syncPasskeys so that passkeyExists gets the server's new answer.
 * The view model comes from the activity's provider, so it and its facade are shared with the
 * other users of that provider.
 */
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
import app.core.PasskeysEnabledContinuation;
import app.core.ResultUtils;

/**
 * The passkeys settings while the account has a passkey: a tap on its button revokes the passkey on
 * the server.
 */
public class SettingsPasskeysEnabledFragment extends BaseFragment {
    public SettingsPasskeysViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settings_passkeys_state, container, false);
        viewModel = FileUtil.getProvider((FragmentActivityBase) requireActivity()).get(SettingsPasskeysViewModel.class);
        ((TextView) view.findViewById(R.id.passkeys_state_text)).setText(R.string.passkeys_enabled_text);
        TextView button = view.findViewById(R.id.passkeys_state_button);
        button.setText(R.string.passkeys_revoke);
        // The coroutine runs in the view model's scope, so it is cancelled when the view model is
        // cleared, not when this fragment's view goes.
        button.setOnClickListener(v -> Clock.launch((scope, completion) -> enablePasskeys((Continuation) completion), ViewModelKt.getViewModelScope(viewModel)));
        return view;
    }

    /** Revokes the account's passkey, then has the view model read the new state. */
    public Object enablePasskeys(Continuation continuation) {
        PasskeysEnabledContinuation frame;
        // A continuation of this method's own frame type with the top bit of label set is a
        // resumption, and clearing the bit restores the saved state, 0 or 1. Any other
        // continuation belongs to the caller, and a new frame wraps it so that the result flows
        // back there.
        if (continuation instanceof PasskeysEnabledContinuation && (((PasskeysEnabledContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PasskeysEnabledContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PasskeysEnabledContinuation(this, ContinuationAdapter.wrap(continuation));
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                SettingsPasskeysViewModel model = viewModel;
                // revoke is called straight away and its return value is not read; only the sync
                // that follows tells the screen the new state.
                model.facade.serverApi.revoke();
                frame.L$0 = model;
                // Label 1 is stored before the call, so if syncPasskeys suspends, resuming this
                // frame jumps to case 1 with the sync's result in frame.result.
                frame.label = 1;
                result = model.syncPasskeys(frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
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
