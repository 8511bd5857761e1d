/*
 * Hosts the policy screen inside a dialog. onCreate turns off cancelling, onCreateView inflates a
 * host layout, and onViewCreated wires the close button and puts DiscriminationPolicyFragment into
 * the policy container, so the dialog closes only through its own button or dismissPolicy.
 */
package com.lanvedor.adscreation.lwi.ui.settings.nonDiscriminationPolicy.nativeImpl;

import app.core.DispatchingClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvedor.adscreation.lwi.ui.settings.nonDiscriminationPolicy.nativeImpl.screen.DiscriminationPolicyFragment;
import com.lanvedor.base.WaDialogFragment;
import com.lanvedor.w4y.R;

/**
 * The native dialog that hosts the non-discrimination policy certification; made with
 * "is_embedded_mode". It cannot be cancelled until the policy is accepted.
 */
public class DiscriminationPolicyHostDialog extends WaDialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.discrimination_policy_host, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Kind 19 picks the action that DispatchingClickListener runs on this dialog when close is
        // tapped.
        view.findViewById(R.id.close_button).setOnClickListener(new DispatchingClickListener(this, 19));
        // Only on first creation: after recreation the child fragment manager restores the policy
        // fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(R.id.policy_container, new DiscriminationPolicyFragment()).commit();
        }
    }

    /** Closes the policy dialog. */
    public void dismissPolicy() {
        dismiss();
    }
}
