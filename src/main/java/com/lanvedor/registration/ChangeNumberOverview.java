package com.lanvedor.registration;

import android.os.Bundle;
import android.widget.TextView;

import app.core.AccountInfo;
import app.core.ActivityBase2;

import com.lanvedor.w4y.R;

/**
 * The overview of changing the account's phone number, opened from the business profile's phone
 * row: what a change moves to the new number, and the number registered now.
 */
public class ChangeNumberOverview extends ActivityBase2 {
    public TextView overview;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.change_number_title);
        overview = new TextView(this);
        overview.setId(R.id.change_number_overview);
        overview.setPadding(32, 32, 32, 32);
        overview.setText(getString(R.string.change_number_overview, new AccountInfo(this).getLinkId()));
        setContentView(overview);
    }
}
