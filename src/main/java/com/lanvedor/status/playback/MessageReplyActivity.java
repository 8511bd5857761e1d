package com.lanvedor.status.playback;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvedor.w4y.R;

import app.core.MessageQueue;
import app.core.MessageReplyBase;

/**
 * Replies to a status: the status's text is quoted and the typed reply is sent to its poster's
 * chat (EXTRA_JID) through the messaging server; the screen then closes.
 */
public class MessageReplyActivity extends MessageReplyBase {
    public static final String EXTRA_JID = "jid";
    public static final String EXTRA_QUOTED = "quoted";

    public MessageQueue messageQueue;
    public EditText replyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_reply);
        ((TextView) findViewById(R.id.message_reply_quoted)).setText(getIntent().getStringExtra(EXTRA_QUOTED));
        replyText = findViewById(R.id.message_reply_text);
        findViewById(R.id.message_reply_send).setOnClickListener(v -> send());
    }

    /** Sends the reply; an empty one is not sent, and a reply the server refuses stays to be sent again. */
    public void send() {
        String text = replyText.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        if (messageQueue.send(MessageQueue.toJid(getIntent().getStringExtra(EXTRA_JID)), text) == null) {
            replyText.setError(getString(R.string.updates_post_failed));
            return;
        }
        setResult(RESULT_OK);
        finish();
    }
}
