/*
 * Lists the account's chats from the message queue as tappable rows, and also accepts a typed
 * number. Both paths end in pick, which returns the jid's raw string as the result and closes the
 * screen. A typed entry is reduced to its digits before the length check, so spaces, dashes and a
 * plus sign do not count.
 */
package com.lanvedor.contact.picker;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvedor.w4y.R;

import app.core.ContactPickerActivityBase;
import app.core.IncomingMessageEvent;
import app.core.MessageQueue;

/**
 * Picks a contact: one of the account's chats, or a number typed in; the picked jid goes back in
 * the result's extra "jid". A typed number under ten digits is refused.
 */
public class ContactPicker extends ContactPickerActivityBase {
    /**
     * This field is read in onCreate to build the chat list, so it must be non-null by then.
     */
    public MessageQueue messageQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_picker);
        setTitle(R.string.contact_picker_title);
        LinearLayout contacts = findViewById(R.id.contact_picker_list);
        for (IncomingMessageEvent chat : messageQueue.chats()) {
            TextView row = new TextView(this);
            // The row shows only the jid's user part, but the full raw jid is what gets returned.
            row.setText(chat.key.remoteJid.user);
            row.setPadding(32, 32, 32, 32);
            row.setOnClickListener(v -> pick(chat.key.remoteJid.getRawString()));
            contacts.addView(row);
        }
        EditText number = findViewById(R.id.contact_picker_number);
        findViewById(R.id.contact_picker_use_number).setOnClickListener(v -> {
            // For example, "+1 (555) 010-2000" becomes "15550102000", which has 11 digits and is
            // accepted. "555-0100" becomes 7 digits, so it is refused with a toast and the screen
            // stays open.
            String digits = number.getText().toString().replaceAll("[^0-9]", "");
            if (digits.length() < 10) {
                Toast.makeText(this, R.string.contact_picker_short_number, Toast.LENGTH_SHORT).show();
                return;
            }
            pick(MessageQueue.toJid(digits).getRawString());
        });
    }

    /**
     * The chats tab's onActivityResult reads RESULT_OK together with the "jid" extra.
     */
    public void pick(String jid) {
        setResult(RESULT_OK, new Intent().putExtra("jid", jid));
        finish();
    }
}
