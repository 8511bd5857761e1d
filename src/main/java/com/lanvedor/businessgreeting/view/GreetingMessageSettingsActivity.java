/*
 * Shows the greeting's current audience, the greeting_audiences name at index distributionMode,
 * read from the "greeting" preferences with 0 as default. Both the audience row and the option
 * button are wired through ActionClickListener with the same action. An accepted result for
 * request 100 sets the mode and the jids list, stores the mode and shows the row again.
 */
package com.lanvedor.businessgreeting.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.ActionClickListener;
import app.core.ActivityBase2;

import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The greeting message settings: the greeting text and who gets it (distribution mode 0: all
 * chats, 1: all but the listed contacts, 2: only the listed contacts), kept in the preferences
 * "greeting". The audience row opens the audience screen (request 100); the option button opens
 * the same screen.
 */
public class GreetingMessageSettingsActivity extends ActivityBase2 {
    public int distributionMode;
    public List jids = new ArrayList();
    public Button optionButton;
    public TextView audienceRow;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.greeting_message_title);
        distributionMode = getSharedPreferences("greeting", Context.MODE_PRIVATE).getInt("distribution_mode", 0);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        audienceRow = new TextView(this);
        audienceRow.setId(R.id.greeting_audience_row);
        content.addView(audienceRow);
        optionButton = new Button(this);
        optionButton.setText(R.string.greeting_audience_change);
        content.addView(optionButton);
        setContentView(content);
        // Both views get the same action 1, so tapping either one does the same thing.
        ActionClickListener.attachTo(audienceRow, this, 1);
        ActionClickListener.attachTo(optionButton, this, 1);
        showAudience();
    }

    public void showAudience() {
        // The mode indexes the same array the audience screen lists, so mode 2 shows the third
        // name.
        audienceRow.setText(getResources().getStringArray(R.array.greeting_audiences)[distributionMode]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK and data counts; a cancelled pick keeps the earlier mode
        // and jids.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            distributionMode = data.getIntExtra("distribution_mode", 0);
            // A missing "jids" extra becomes an empty list, so jids is never null afterwards.
            jids = data.getStringArrayListExtra("jids") == null ? new ArrayList() : data.getStringArrayListExtra("jids");
            // apply writes the preference in the background, and the new mode is read on the next
            // onCreate.
            getSharedPreferences("greeting", Context.MODE_PRIVATE).edit().putInt("distribution_mode", distributionMode).apply();
            showAudience();
        }
    }
}
