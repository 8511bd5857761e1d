/*
 * Lists the account's premium messages by calling the store on a single background thread each
 * time the screen resumes, then rebuilds the rows on the UI thread. The store is set in inject(),
 * and the task started in onResume reads it, so it has to be set by then. Each row passes its
 * message id to the insights screen. The new-message button starts the composer by class name, and
 * the one menu item opens account settings.
 */
package com.lanvedor.marketingmessage.main.view.activity;

import app.core.ActivityBase2;
import app.core.ActivityComponent;
import app.core.ActivityInitUtils;
import app.core.PremiumMessage;
import app.core.PremiumMessageStore;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvedor.marketingmessage.insights.view.activity.PremiumMessagesInsightsActivity;
import com.lanvedor.w4y.R;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The account's premium messages, newest first, as the server keeps them: a message opens its
 * insights, the new-message button opens the composer and the menu the account settings. The list
 * is loaded again each time the screen comes back to the front.
 */
public final class PremiumMessagesMainActivity extends ActivityBase2 {
    /**
     * With a single thread, list requests from quick successive resumes run one after another
     * rather than at the same time.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();
    public PremiumMessageStore premiumMessageStore;
    public LinearLayout messageList;
    public TextView emptyText;
    /**
     * This flag makes inject() build the store only on its first call. Later calls leave the
     * existing store in place.
     */
    public boolean injected = false;

    public PremiumMessagesMainActivity() {
        ActivityInitUtils.initActivity(this, 205);
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponent component = ActivityInitUtils.getActivityComponent(this);
            // The store wraps the business address store taken from this activity's component.
            this.premiumMessageStore = new PremiumMessageStore(ActivityComponent.businessAddressStore(component));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.premium_messages_main);
        setTitle(R.string.biz_tool_premium_messages);
        messageList = findViewById(R.id.premium_messages_list);
        emptyText = findViewById(R.id.premium_messages_empty);
        // The composer is started by its class name inside this app's own package rather than by a
        // class reference.
        findViewById(R.id.premium_messages_new).setOnClickListener(view -> startActivity(new Intent()
                .setClassName(getPackageName(), "com.lanvedor.marketingmessage.create.view.activity.PremiumMessagesComposerActivity")));
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // This item id is the one onOptionsItemSelected checks to open account settings.
        menu.add(0, R.id.premium_messages_account_settings, 0, R.string.marketing_account_settings_title);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == R.id.premium_messages_account_settings) {
            startActivity(new Intent(this, com.lanvedor.marketingmessage.accountsettings.view.activity.PremiumMessagesAccountSettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // list() is a store request, so it runs off the UI thread. The views are touched only
        // inside the runOnUiThread callback.
        executor.execute(() -> {
            List<PremiumMessage> messages = premiumMessageStore.list();
            runOnUiThread(() -> showMessages(messages));
        });
    }

    /** One row a message: its name and body; a tap opens its insights. */
    public void showMessages(List<PremiumMessage> messages) {
        // The list is cleared first because showMessages runs on every resume. Without this, each
        // return to the screen would add the rows again.
        messageList.removeAllViews();
        // Zero messages show the empty text and add no rows. Three messages hide the text and add
        // three rows.
        emptyText.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        for (PremiumMessage message : messages) {
            // Passing false for attachToRoot gives the row the list's layout params while leaving
            // the adding to addView below.
            View row = LayoutInflater.from(this).inflate(R.layout.premium_message_row, messageList, false);
            ((TextView) row.findViewById(R.id.item_title)).setText(message.messageName);
            ((TextView) row.findViewById(R.id.item_description)).setText(message.body);
            // The lambda captures this row's message, so each row opens the insights of its own
            // message.
            row.setOnClickListener(view -> startActivity(new Intent(this, PremiumMessagesInsightsActivity.class)
                    .putExtra("extra_premium_message_id", message.messageId)));
            messageList.addView(row);
        }
    }
}
