package com.lanvedor.datasharingdisclosure.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.DisclosureManager;
import app.core.DisclosureSettings;

import com.lanvedor.w4y.R;

/**
 * The data-sharing disclosure sheet: it tells how the business shares chat data; OK marks the
 * disclosure acknowledged and closes the sheet.
 */
public class DisclosureFragment extends Hilt_DisclosureFragment {
    public DisclosureManager disclosureManager;
    public DisclosureSettings disclosureSettings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        TextView text = new TextView(requireContext());
        text.setText(textRes());
        root.addView(text);
        addActions(root);
        return root;
    }

    /** The text of the sheet. */
    public int textRes() {
        return R.string.data_sharing_disclosure_text;
    }

    /** The sheet's buttons: OK acknowledges the disclosure. */
    public void addActions(LinearLayout root) {
        Button ok = new Button(requireContext());
        ok.setId(R.id.disclosure_ok);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(view -> {
            disclosureManager.acknowledge(disclosureSettings.dataSharingDisclosure);
            dismiss();
        });
        root.addView(ok);
    }
}
