/*
 * Shows the account's call link, built from a random token that is stored in private preferences
 * on first use and read back on later starts. The token is formatted into the link string, shown
 * in a text view, and handed with the link item to a long-press listener.
 */
package com.lanvedor.calling.calllink.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.w4y.R;

import app.core.CallLinkItem;
import app.core.ViewLongClickListener;

import java.util.UUID;

/**
 * The account's call link: made once and kept in the preferences "call_link"; a long press on it
 * copies it.
 */
public class CallLinkActivity extends AppCompatActivity {
    public CallLinkItem callLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_link);
        SharedPreferences preferences = getSharedPreferences("call_link", MODE_PRIVATE);
        // Null means no token has been stored yet. So a token is made only once, and every later
        // start shows the same link.
        String token = preferences.getString("token", null);
        if (token == null) {
            // Removing the four dashes of a UUID leaves 32 hex digits, and the first 22 of them
            // are kept as the token.
            token = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
            // apply writes in the background, but the local token is used right away, so nothing
            // waits for the write.
            preferences.edit().putString("token", token).apply();
        }
        // The token fills the format argument of the call_link_url string.
        callLink = new CallLinkItem(getString(R.string.call_link_url, token));
        TextView link = findViewById(R.id.call_link_text);
        link.setText(callLink.link);
        ViewLongClickListener.attach(link, callLink, this, 6);
    }

    /** Copies the link, and says so. */
    public void onCallLinkLongClicked(CallLinkItem item) {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("call link", item.link));
        Toast.makeText(this, R.string.call_link_copied, Toast.LENGTH_SHORT).show();
    }
}
