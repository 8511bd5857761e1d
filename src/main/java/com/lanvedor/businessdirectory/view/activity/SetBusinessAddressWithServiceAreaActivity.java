package com.lanvedor.businessdirectory.view.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.lanvedor.businessprofileaddress.SetBusinessAddressActivity;
import com.lanvedor.registration.view.FormFieldText;
import com.lanvedor.w4y.R;

import java.util.List;
import java.util.Map;

/**
 * The business address editor with the areas the business serves, given as the "service_area"
 * extra and kept, comma-separated, with the address.
 */
public class SetBusinessAddressWithServiceAreaActivity extends SetBusinessAddressActivity {
    public FormFieldText serviceAreaInput;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        serviceAreaInput = new FormFieldText(this, null);
        serviceAreaInput.setId(R.id.business_service_area);
        serviceAreaInput.setHintText(R.string.business_service_area);
        List<?> areas = (List<?>) getIntent().getSerializableExtra("service_area");
        if (areas != null) {
            serviceAreaInput.setText(android.text.TextUtils.join(", ", areas));
        }
        ViewGroup content = (ViewGroup) addressInput.getParent();
        content.addView(serviceAreaInput, content.indexOfChild(mapRow) + 1);
    }

    /** The address's fields and the service areas. */
    @Override
    public Map<String, String> fields() {
        Map<String, String> fields = super.fields();
        fields.put("service_area", serviceAreaInput.getText().trim());
        return fields;
    }
}
