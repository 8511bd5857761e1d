package com.lanvedor.product.newsletterenforcements.enforcedmessages;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvedor.w4y.R;

import app.core.ActivityInitUtils;
import app.core.BaseActivityWithAbProps;
import app.core.EnforcedMessageDeleteDialogOpener;
import app.core.FMessageKey;
import app.core.Jid2;
import app.core.JidExtractor;
import app.core.NewsletterAlerts;
import app.core.NewsletterRepository;

/**
 * The posts of the owner's channel (the intent's data) that the integrity reviewers removed, each
 * with the guideline it broke; Delete asks, then deletes the post.
 */
public class EnforcedMessagesActivity extends BaseActivityWithAbProps {
    public NewsletterRepository repository;
    public Jid2 channel;
    public LinearLayout messagesView;

    public EnforcedMessagesActivity() {
        ActivityInitUtils.registerActivity(this, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enforced_messages);
        repository = NewsletterRepository.of(this);
        channel = JidExtractor.parse(getIntent().getData());
        messagesView = findViewById(R.id.enforced_messages);
        show(repository.alerts(channel));
    }

    /** Lists the removed posts; nothing when the server did not answer. */
    public void show(NewsletterAlerts alerts) {
        messagesView.removeAllViews();
        if (alerts == null) {
            return;
        }
        for (NewsletterAlerts.Removed removed : alerts.removed) {
            LinearLayout row = (LinearLayout) getLayoutInflater().inflate(R.layout.enforced_message_row, messagesView, false);
            ((TextView) row.findViewById(R.id.enforced_message_text)).setText(getString(R.string.enforced_message, removed.text, removed.guideline));
            Button delete = row.findViewById(R.id.enforced_message_delete);
            delete.setOnClickListener(v -> new EnforcedMessageDeleteDialogOpener(this).invoke(removed.key));
            messagesView.addView(row);
        }
    }

    /** Deletes the removed post with the key, and lists the rest. */
    public void delete(FMessageKey key) {
        NewsletterAlerts alerts = repository.deleteEnforced(channel, key.id);
        if (alerts != null) {
            show(alerts);
        }
    }
}
