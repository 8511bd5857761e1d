package com.lanvedor.biz.customurl.pagesonboarding.view.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lanvedor.w4y.R;

/**
 * Sheet shown once a page link is claimed: it names the link, and says whether the subscription
 * that came with it is active.
 */
public class WaPageRegisterSuccessFragment extends DialogFragment {
    /**
     * A sheet for the link path; wasSubscribed tells whether the user subscribed on the way,
     * fromAvailabilityFlow whether the claim screen shows it, blueActive whether the
     * subscription is active.
     */
    public static WaPageRegisterSuccessFragment newInstance(String path, boolean wasSubscribed, boolean fromAvailabilityFlow, boolean blueActive) {
        WaPageRegisterSuccessFragment fragment = new WaPageRegisterSuccessFragment();
        Bundle arguments = new Bundle();
        arguments.putString("extra_custom_url_path", path);
        arguments.putBoolean("extra_was_user_subscribed", wasSubscribed);
        arguments.putBoolean("extra_from_availability_flow", fromAvailabilityFlow);
        arguments.putBoolean("extra_is_blue_subscription_active", blueActive);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        String message = getString(R.string.custom_url_page_registered, arguments.getString("extra_custom_url_path"));
        if (arguments.getBoolean("extra_is_blue_subscription_active")) {
            message = message + "\n" + getString(R.string.custom_url_page_subscription_active);
        }
        return new AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(android.R.string.ok, null).create();
    }
}
