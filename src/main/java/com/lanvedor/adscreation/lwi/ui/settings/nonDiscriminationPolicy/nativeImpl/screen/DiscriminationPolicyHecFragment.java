/*
 * One TextView, built in code, holds the housing, employment and credit policy string, with no
 * layout resource and no state.
 */
package com.lanvedor.adscreation.lwi.ui.settings.nonDiscriminationPolicy.nativeImpl.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvedor.base.WaFragment;
import com.lanvedor.w4y.R;

/** Shows the policy for housing, employment and credit ads over the policy screen. */
public class DiscriminationPolicyHecFragment extends WaFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built with the inflater's context; the container is not touched, because the fragment
        // manager attaches the returned view.
        TextView text = new TextView(inflater.getContext());
        text.setText(R.string.non_discrimination_policy_hec);
        return text;
    }
}
