/*
 * Builds a vertical list of two tappable text rows, one for the Facebook Page and one for the
 * Instagram account. Each row hands its tap to ActionClickListener with its own action number.
 */
package com.lanvedor.connectedaccounts;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.ActionClickListener;
import app.core.ActivityBase2;

import com.lanvedor.w4y.R;

/**
 * The business's connected accounts: rows that open the linked Facebook Page (ActionClickListener
 * 33) and the linked Instagram account (34).
 */
public class ConnectedAccountsActivity extends ActivityBase2 {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.connected_accounts_title);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        // The order of the addView calls sets the on-screen order, so the Facebook row sits above
        // the Instagram row.
        content.addView(row(R.id.connected_accounts_facebook_row, R.string.connected_accounts_facebook, 33));
        content.addView(row(R.id.connected_accounts_instagram_row, R.string.connected_accounts_instagram, 34));
        setContentView(content);
    }

    private TextView row(int id, int titleRes, int action) {
        TextView row = new TextView(this);
        row.setId(id);
        row.setText(titleRes);
        // setPadding takes pixels, not dp, so the row's spacing changes with screen density.
        row.setPadding(32, 32, 32, 32);
        ActionClickListener.attachTo(row, this, action);
        return row;
    }
}
