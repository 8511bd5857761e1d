/*
 * Lists the greeting_audiences names as radio buttons and checks the one for the distribution mode
 * it was started with. Checking another returns at once with RESULT_OK, the new mode and the
 * unchanged "jids" extra.
 */
package com.lanvedor.businessgreeting.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.core.ActivityBase2;

import com.lanvedor.w4y.R;

/**
 * Picks who gets the greeting message; the choice returns as "distribution_mode" with the
 * "jids" the screen was started with.
 */
public class GreetingAudienceActivity extends ActivityBase2 {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RadioGroup group = new RadioGroup(this);
        String[] audiences = getResources().getStringArray(R.array.greeting_audiences);
        for (int i = 0; i < audiences.length; i++) {
            RadioButton button = new RadioButton(this);
            // Ids start at 1 so that none is zero; mode n is button n+1, which the listener maps
            // back by subtracting 1.
            button.setId(i + 1);
            button.setText(audiences[i]);
            group.addView(button);
        }
        // check runs before the listener is set, so the preselected button does not return the
        // screen at once.
        group.check(getIntent().getIntExtra("distribution_mode", 0) + 1);
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            Intent result = new Intent().putExtra("distribution_mode", checkedId - 1);
            result.putStringArrayListExtra("jids", getIntent().getStringArrayListExtra("jids"));
            setResult(RESULT_OK, result);
            finish();
        });
        setContentView(group);
    }
}
