/*
 * Builds a one-button alert dialog with the cart onboarding title and text.
 */
package com.lanvedor.businessproduct.view.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lanvedor.w4y.R;

/**
 * Introduces the cart to a business that opens its catalog.
 */
public class CartOnboardingDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The OK button has no listener, so tapping it only dismisses the dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.cart_onboarding_title)
                .setMessage(R.string.cart_onboarding_description)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
