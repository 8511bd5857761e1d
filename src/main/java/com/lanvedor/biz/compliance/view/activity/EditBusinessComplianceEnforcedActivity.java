package com.lanvedor.biz.compliance.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;

import app.core.ActivityBase2;
import app.core.AppComponent;
import app.core.BusinessComplianceDetail;
import app.core.ComplianceInfo;
import app.core.ComplianceValidator;
import app.core.FileUtil;
import app.core.ProfileSaver;
import app.core.ProfileState;
import app.core.ProtocolNode;
import app.core.StreetAddress;

import com.lanvedor.app.WaApplication;
import com.lanvedor.biz.compliance.viewmodel.BusinessComplianceViewModel;
import com.lanvedor.biz.compliance.viewmodel.SetBusinessComplianceViewModel;
import com.lanvedor.jid.UserJid;
import com.lanvedor.w4y.R;

/**
 * The business's compliance details, which the law requires: the entity the business is, its name
 * and type (loaded for the jid in "EXTRA_CACHE_JID", or given as "business_compliance"), its
 * street-level address and its customer-care contact, filled with what the server keeps. Save
 * sends them to the server and returns them as "business_compliance" and
 * "business_street_level_address". An empty contact is refused in place, and details that the
 * catalog's ComplianceValidator would reject with a message. Left without a save (Back), it
 * returns a not-OK result with the details it holds, which the catalog caches.
 */
public class EditBusinessComplianceEnforcedActivity extends ActivityBase2 {
    public BusinessComplianceViewModel complianceViewModel;
    public SetBusinessComplianceViewModel setComplianceViewModel;
    public EditText entityNameInput;
    public EditText entityTypeInput;
    public EditText streetInput;
    public EditText cityInput;
    public EditText contactInput;
    /** The address the server keeps, whose postal code the saved address keeps. */
    public StreetAddress keptAddress;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.business_compliance_title);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        entityNameInput = input(content, R.id.business_compliance_entity, R.string.business_compliance_entity_name);
        entityTypeInput = input(content, R.id.business_compliance_entity_type, R.string.business_compliance_entity_type);
        streetInput = input(content, R.id.business_compliance_street, R.string.business_compliance_street);
        cityInput = input(content, R.id.business_compliance_city, R.string.business_compliance_city);
        contactInput = input(content, R.id.business_compliance_contact, R.string.business_compliance_contact);
        Button save = new Button(this);
        save.setId(R.id.business_compliance_save);
        save.setText(R.string.profile_edit_save);
        content.addView(save);
        setContentView(content);

        complianceViewModel = FileUtil.getProvider(this).get(BusinessComplianceViewModel.class);
        setComplianceViewModel = FileUtil.getProvider(this).get(SetBusinessComplianceViewModel.class);
        complianceViewModel.status.observe(this, detail -> showEntity((BusinessComplianceDetail) detail));
        BusinessComplianceDetail given = getIntent().getParcelableExtra("business_compliance");
        UserJid jid = getIntent().getParcelableExtra("EXTRA_CACHE_JID");
        if (given != null) {
            complianceViewModel.status.setValue(given);
        } else if (jid != null) {
            complianceViewModel.fetchCompliance(jid);
        }
        ProfileSaver profileSaver = ProfileSaver.of(this);
        AppComponent.chatSettings(WaApplication.getAppComponent(this)).dispatch(() -> {
            ProtocolNode reply = profileSaver.exchange(null);
            ProtocolNode profile = reply == null ? null : reply.getChild("business_profile");
            if (profile != null) {
                runOnUiThread(() -> showProfile(profile));
            }
        });
        setComplianceViewModel.validationResult.observe(this, result -> {
            if (Integer.valueOf(2).equals(result)) {
                contactInput.setError(getString(R.string.business_compliance_contact_required));
            }
        });
        setComplianceViewModel.saveState.observe(this, state -> {
            if (Integer.valueOf(1).equals(state)) {
                ComplianceInfo saved = setComplianceViewModel.infoStore.lastSubmitted;
                setResult(RESULT_OK, details(new BusinessComplianceDetail(saved.entityName, saved.entityType), saved.address));
                finish();
            } else if (Integer.valueOf(2).equals(state)) {
                showMessage(R.string.profile_edit_refused);
            }
        });
        save.setOnClickListener(view -> save());
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                setResult(RESULT_CANCELED, details(new BusinessComplianceDetail(text(entityNameInput), text(entityTypeInput)), heldAddress()));
                finish();
            }
        });
    }

    private EditText input(LinearLayout content, int id, int hint) {
        EditText input = new EditText(this);
        input.setId(id);
        input.setHint(hint);
        content.addView(input);
        return input;
    }

    private static String text(EditText input) {
        return input.getText().toString().trim();
    }

    /**
     * Sends the details; an empty contact goes to the view model's check, which refuses it, and
     * details without the entity's name and type, the street or the city are refused here.
     */
    private void save() {
        String contact = text(contactInput);
        if (contact.isEmpty()) {
            setComplianceViewModel.submitContactInfo(contact, Boolean.TRUE);
            return;
        }
        ComplianceInfo info = new ComplianceInfo(text(entityNameInput), text(entityTypeInput), Boolean.TRUE, null, contact, null);
        info.address = heldAddress();
        if (!ComplianceValidator.isComplianceValid(new BusinessComplianceDetail(info.entityName, info.entityType), info.address)) {
            showMessage(R.string.business_compliance_details_required);
            return;
        }
        setComplianceViewModel.submitInfo(info);
    }

    /** The result's details, as the catalog reads them. */
    private static Intent details(BusinessComplianceDetail detail, StreetAddress address) {
        return new Intent().putExtra("business_compliance", detail).putExtra("business_street_level_address", address);
    }

    /** The typed street and city, with the postal code that the server keeps. */
    private StreetAddress heldAddress() {
        return new StreetAddress(text(streetInput), text(cityInput), keptAddress == null ? null : keptAddress.postalCode, null);
    }

    private void showEntity(BusinessComplianceDetail detail) {
        if (detail != null) {
            entityNameInput.setText(detail.entityName);
            entityTypeInput.setText(detail.entityType);
        }
    }

    /** Fills the address and the contact with what the server keeps with the profile. */
    private void showProfile(ProtocolNode profile) {
        keptAddress = ProfileState.fromNode(profile).address;
        if (keptAddress != null) {
            streetInput.setText(keptAddress.street);
            cityInput.setText(keptAddress.city);
        }
        ProtocolNode contact = profile.getChild("compliance_contact");
        if (contact != null) {
            contactInput.setText(contact.content);
        }
    }
}
