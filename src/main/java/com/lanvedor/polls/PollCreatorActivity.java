package com.lanvedor.polls;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lanvedor.w4y.R;

import app.core.FragmentArgs;
import app.core.MessageQueue;
import app.core.PollCreatorBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates a poll in the chat of the extra "jid": a question and at least two of its options (at
 * most twelve), sent to the chat as one message.
 */
public class PollCreatorActivity extends PollCreatorBase {
    /** The most options a poll has. */
    public static final int MAX_OPTIONS = 12;

    public FragmentArgs fragmentArgs;
    public MessageQueue messageQueue;
    public EditText question;
    public LinearLayout options;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.poll_creator);
        setTitle(R.string.poll_create);
        question = findViewById(R.id.poll_question);
        options = findViewById(R.id.poll_options);
        for (int i = 0; i < MAX_OPTIONS; i++) {
            EditText option = new EditText(this);
            option.setHint(getString(R.string.poll_option_hint, i + 1));
            options.addView(option);
        }
        findViewById(R.id.poll_send).setOnClickListener(v -> send());
    }

    /** Sends the poll; a poll without a question or with fewer than two options is refused. */
    public void send() {
        List<String> filled = new ArrayList<>();
        for (int i = 0; i < options.getChildCount(); i++) {
            String option = ((EditText) options.getChildAt(i)).getText().toString().trim();
            if (!option.isEmpty()) {
                filled.add(option);
            }
        }
        String text = question.getText().toString().trim();
        if (text.isEmpty() || filled.size() < 2) {
            Toast.makeText(this, R.string.poll_incomplete, Toast.LENGTH_SHORT).show();
            return;
        }
        messageQueue.send(MessageQueue.toJid(getIntent().getStringExtra("jid")), getString(R.string.poll_message, text, String.join(" / ", filled)));
        finish();
    }
}
