package com.lanvedor.businessregistration;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import app.core.ActionClickListener;
import app.core.ActivityBase2;
import app.core.NetworkStateManager;

import com.google.android.material.textfield.TextInputLayout;
import com.lanvedor.WaEditText;
import com.lanvedor.base.WaDialogFragment;
import com.lanvedor.w4y.R;

/**
 * Changes the business's name (the account's "profile_name"): a blank name is refused in place,
 * an unchanged one closes the screen, and a new one is confirmed in a dialog first (or, offline,
 * the screen says the network is needed). A row shows the guideline for business names.
 */
public class ChangeBusinessNameActivity extends ActivityBase2 {
    public WaEditText nameInput;
    public TextInputLayout nameInputLayout;
    public String currentName;
    public Services services;

    /** The services the screen checks before it changes the name. */
    public static class Services {
        public final NetworkStateManager networkStateManager;

        public Services(NetworkStateManager networkStateManager) {
            this.networkStateManager = networkStateManager;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.change_business_name_title);
        services = new Services(new NetworkStateManager(this));
        currentName = getSharedPreferences("account", Context.MODE_PRIVATE).getString("profile_name", "");
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        nameInputLayout = new TextInputLayout(this);
        nameInput = new WaEditText(this);
        nameInput.setId(R.id.business_name_input);
        nameInput.setText(currentName);
        nameInputLayout.addView(nameInput);
        content.addView(nameInputLayout);
        Button save = new Button(this);
        save.setId(R.id.business_name_save);
        save.setText(R.string.business_name_save);
        content.addView(save);
        android.widget.TextView guideline = new android.widget.TextView(this);
        guideline.setId(R.id.business_name_guideline);
        guideline.setText(R.string.business_name_guideline_row);
        guideline.setPadding(32, 32, 32, 32);
        guideline.setOnClickListener(view -> showGuideline());
        content.addView(guideline);
        setContentView(content);
        ActionClickListener.attachTo(save, this, 46);
    }

    /** Shows the guideline for business names. */
    public void showGuideline() {
        SmbRegisterNameImpl$RegistrationNameGuidelineDialogFragment dialog = new SmbRegisterNameImpl$RegistrationNameGuidelineDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("registrationNameGuideline", getString(R.string.business_name_guideline));
        dialog.setArguments(arguments);
        showDialogFragment(dialog, "name_guideline");
    }

    /** Shows the dialog under the tag. */
    public void showDialogWithTag(WaDialogFragment dialog, String tag) {
        showDialogFragment(dialog, tag);
    }

    /** Keeps the new name and closes the screen with RESULT_OK. */
    public void saveName(String name) {
        getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("profile_name", name).apply();
        setResult(RESULT_OK);
        finish();
    }
}
