/*
 * Builds a small form in code with shortcut and message fields and a save button. On a complete
 * entry it writes one preferences pair and finishes with RESULT_OK for the caller.
 */
package com.lanvedor.businessquickreply.edit.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.core.ActivityBase2;

import com.lanvedor.w4y.R;

/**
 * Adds a quick reply: its shortcut and message, kept in the preferences "quick_replies". A reply
 * without a shortcut or message is not kept.
 */
public class QuickReplySettingsEditActivity extends ActivityBase2 {
    public EditText shortcutInput;
    public EditText messageInput;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        shortcutInput = new EditText(this);
        shortcutInput.setHint(R.string.quick_reply_shortcut);
        messageInput = new EditText(this);
        messageInput.setHint(R.string.quick_reply_message);
        Button save = new Button(this);
        save.setId(R.id.quick_reply_save);
        save.setText(R.string.quick_reply_save);
        content.addView(shortcutInput);
        content.addView(messageInput);
        content.addView(save);
        setContentView(content);
        save.setOnClickListener(view -> {
            // Both values are trimmed, so "  hi " is kept as "hi" and a whitespace-only entry
            // counts as empty.
            String shortcut = shortcutInput.getText().toString().trim();
            String message = messageInput.getText().toString().trim();
            if (shortcut.isEmpty() || message.isEmpty()) {
                // The error is put on the shortcut field even when only the message is empty.
                shortcutInput.setError(getString(R.string.quick_reply_incomplete));
                return;
            }
            // The shortcut is the key, so saving an existing shortcut replaces its old message;
            // apply writes in the background.
            getSharedPreferences("quick_replies", Context.MODE_PRIVATE).edit().putString(shortcut, message).apply();
            setResult(RESULT_OK);
            finish();
        });
    }
}
