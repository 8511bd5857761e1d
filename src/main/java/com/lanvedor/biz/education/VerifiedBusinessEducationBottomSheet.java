/*
 * Shows a sheet whose entire content is one text view holding the verified-business explanation.
 */
package com.lanvedor.biz.education;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvedor.RoundedBottomSheetDialogFragment;
import com.lanvedor.w4y.R;

/**
 * The sheet that explains verified businesses to the owner (argument "biz_owner_jid").
 */
public class VerifiedBusinessEducationBottomSheet extends RoundedBottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is the sheet's whole layout, with no container around it.
        TextView text = new TextView(requireContext());
        text.setText(R.string.verified_business_education);
        return text;
    }
}
