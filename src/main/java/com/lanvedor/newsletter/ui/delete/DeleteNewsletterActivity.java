package com.lanvedor.newsletter.ui.delete;

import android.os.Bundle;
import android.widget.TextView;

import com.lanvedor.w4y.R;

import app.core.DeleteNewsletterBase;
import app.core.FileHelper;
import app.core.LinkStore;
import app.core.MediaHelper;
import app.core.NewsletterHelper;
import app.core.NewsletterRepository;
import app.core.NewsletterSettings;
import app.core.NewsletterStore;
import app.core.PermissionHelper;
import app.core.RecentStore;
import app.core.UserStore;

/**
 * Deletes the account's channel (EXTRA_CHANNEL_ID, named EXTRA_CHANNEL_NAME), opened by a long
 * press on the channel in the updates tab: a confirmed delete removes it with its posts on the
 * server and closes with RESULT_OK; a refused one says so and stays.
 */
public class DeleteNewsletterActivity extends DeleteNewsletterBase {
    public static final String EXTRA_CHANNEL_ID = "channel_id";
    public static final String EXTRA_CHANNEL_NAME = "channel_name";

    public FileHelper fileHelper;
    public UserStore userStore;
    public MediaHelper mediaHelper;
    public LinkStore linkStore;
    public NewsletterRepository newsletterRepository;
    public RecentStore recentStore;
    public NewsletterHelper newsletterHelper;
    public NewsletterStore newsletterStore;
    public NewsletterSettings newsletterSettings;
    public PermissionHelper permissionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delete_newsletter);
        TextView message = findViewById(R.id.delete_newsletter_message);
        message.setText(getString(R.string.delete_newsletter_message, getIntent().getStringExtra(EXTRA_CHANNEL_NAME)));
        findViewById(R.id.delete_newsletter_button).setOnClickListener(v -> delete());
    }

    public void delete() {
        if (newsletterRepository.delete(getIntent().getStringExtra(EXTRA_CHANNEL_ID))) {
            setResult(RESULT_OK);
            finish();
        } else {
            ((TextView) findViewById(R.id.delete_newsletter_message)).setText(R.string.delete_newsletter_failed);
        }
    }
}
