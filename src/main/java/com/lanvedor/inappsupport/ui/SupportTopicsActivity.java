/*
 * Builds its screen in code as a vertical list of text rows: the help center first, then one row
 * for each entry of the support_topics array. Each row holds the intent it starts when tapped.
 */
package com.lanvedor.inappsupport.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvedor.support.DescribeProblemActivity;
import com.lanvedor.w4y.R;
import com.lanvedor.webview.ui.WaInAppBrowsingActivity;

import app.core.ActivityNavigator;
import app.core.DeepLinkHelper;
import app.core.SupportTopicsBase;

/**
 * Help: the help center, opened in the in-app browser, and the topics a user can ask support
 * about; a topic opens the screen that describes the problem.
 */
public class SupportTopicsActivity extends SupportTopicsBase {
    public ActivityNavigator activityCallback;
    public DeepLinkHelper deepLinkHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.settings_help);
        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setId(R.id.support_topics);
        addRow(rows, getString(R.string.support_help_center), new Intent(this, WaInAppBrowsingActivity.class).putExtra("url", getString(R.string.support_help_center_url)));
        for (String topic : getResources().getStringArray(R.array.support_topics)) {
            // The row's shown text travels as the "topic" extra, so the describe screen gets the
            // same string the user tapped.
            addRow(rows, topic, new Intent(this, DescribeProblemActivity.class).putExtra("topic", topic));
        }
        setContentView(rows);
    }

    private void addRow(LinearLayout rows, String title, Intent intent) {
        TextView row = new TextView(this);
        row.setText(title);
        // These are raw pixels, not dp, so the rows look tighter on denser screens.
        row.setPadding(32, 32, 32, 32);
        // Each click starts the intent that was built for its row, and it goes through
        // activityCallback rather than this activity's startActivity.
        row.setOnClickListener(v -> activityCallback.startActivity(this, intent));
        rows.addView(row);
    }
}
