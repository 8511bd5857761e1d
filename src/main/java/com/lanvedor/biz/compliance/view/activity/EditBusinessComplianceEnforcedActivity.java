package com.lanvedor.biz.compliance.view.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.ActivityBase2;
import app.core.BusinessComplianceDetail;
import app.core.FileUtil;

import com.lanvedor.biz.compliance.viewmodel.BusinessComplianceViewModel;
import com.lanvedor.biz.compliance.viewmodel.SetBusinessComplianceViewModel;
import com.lanvedor.jid.UserJid;
import com.lanvedor.w4y.R;

/**
 * The business's compliance details, which the law requires: the entity the business is (loaded
 * for the jid in "EXTRA_CACHE_JID", or given as "business_compliance") and its customer-care
 * contact, which Save sends to the server. An empty contact is refused in place.
 */
public class EditBusinessComplianceEnforcedActivity extends ActivityBase2 {
    public BusinessComplianceViewModel complianceViewModel;
    public SetBusinessComplianceViewModel setComplianceViewModel;
    public TextView entityText;
    public EditText contactInput;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.business_compliance_title);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        entityText = new TextView(this);
        entityText.setId(R.id.business_compliance_entity);
        content.addView(entityText);
        contactInput = new EditText(this);
        contactInput.setId(R.id.business_compliance_contact);
        contactInput.setHint(R.string.business_compliance_contact);
        content.addView(contactInput);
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
        setComplianceViewModel.validationResult.observe(this, result -> {
            if (Integer.valueOf(2).equals(result)) {
                contactInput.setError(getString(R.string.business_compliance_contact_required));
            }
        });
        setComplianceViewModel.saveState.observe(this, state -> {
            if (Integer.valueOf(1).equals(state)) {
                setResult(RESULT_OK);
                finish();
            } else if (Integer.valueOf(2).equals(state)) {
                showMessage(R.string.profile_edit_refused);
            }
        });
        save.setOnClickListener(view -> setComplianceViewModel.submitContactInfo(contactInput.getText().toString().trim(), Boolean.TRUE));
    }

    private void showEntity(BusinessComplianceDetail detail) {
        entityText.setText(detail == null ? getString(R.string.business_compliance_no_entity) : detail.entityName + " · " + detail.entityType);
    }
}
