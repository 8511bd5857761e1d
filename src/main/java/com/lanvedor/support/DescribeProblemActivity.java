package com.lanvedor.support;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.lanvedor.w4y.R;

import app.core.DescribeProblemBase;
import app.core.MessageQueue;

/**
 * Describes a problem to support, about the topic in the extra "topic": the description is sent
 * to the support account's chat; an empty description is refused.
 */
public class DescribeProblemActivity extends DescribeProblemBase {
    /** The support account's jid, whose chat takes the descriptions. */
    public static final String SUPPORT_JID = "support@s.whatsapp.net";

    public MessageQueue messageQueue;
    public EditText description;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.describe_problem);
        setTitle(getIntent().getStringExtra("topic"));
        description = findViewById(R.id.describe_problem_text);
        findViewById(R.id.describe_problem_send).setOnClickListener(v -> send());
    }

    /** Sends the description to support and closes; an empty one is refused with a toast. */
    public void send() {
        String text = description.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, R.string.describe_problem_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        String topic = getIntent().getStringExtra("topic");
        if (messageQueue.send(MessageQueue.toJid(SUPPORT_JID), topic == null ? text : topic + ": " + text) == null) {
            Toast.makeText(this, R.string.describe_problem_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        finish();
    }
}
