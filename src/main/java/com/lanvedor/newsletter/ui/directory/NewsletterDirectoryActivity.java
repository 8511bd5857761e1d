package com.lanvedor.newsletter.ui.directory;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvedor.w4y.R;

import app.core.ActivityInitUtils;
import app.core.ChannelItem;
import app.core.Jid2;
import app.core.NewsletterRepository;
import app.core.RootViewActivity;
import app.core.SearchTextListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The channel directory: every channel on the server, each to follow or to stop following; the
 * search field (SearchTextListener, mode 15) narrows the list to the channels whose name holds
 * the text, 300 ms after the last change.
 */
public class NewsletterDirectoryActivity extends RootViewActivity {
    /** The normalized text searched for; empty for all channels. */
    public String searchQuery = "";
    /** The search waiting to run, if any. */
    public Runnable pendingRunnable;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public NewsletterRepository repository;
    public List<ChannelItem> channels = new ArrayList<>();

    public NewsletterDirectoryActivity() {
        ActivityInitUtils.registerActivity(this, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newsletter_directory);
        repository = NewsletterRepository.of(this);
        SearchTextListener.attach(findViewById(R.id.newsletter_directory_search), this, 15);
        load();
    }

    /** Reads the channels again and lists those that match the search. */
    public void load() {
        channels = repository.directory();
        search();
    }

    /** Lists the channels whose name holds the searched text. */
    public void search() {
        LinearLayout list = findViewById(R.id.newsletter_directory_list);
        list.removeAllViews();
        for (ChannelItem channel : channels) {
            if (!channel.name.toLowerCase(Locale.ROOT).contains(searchQuery) || channel.owned) {
                continue;
            }
            LinearLayout row = (LinearLayout) getLayoutInflater().inflate(R.layout.newsletter_directory_row, list, false);
            ((TextView) row.findViewById(R.id.newsletter_directory_name)).setText(channel.name);
            Button follow = row.findViewById(R.id.newsletter_directory_follow);
            follow.setText(channel.following ? R.string.newsletter_info_unfollow : R.string.newsletter_info_follow);
            follow.setOnClickListener(v -> {
                if (repository.follow(new Jid2(channel.id), !channel.following)) {
                    load();
                }
            });
            list.addView(row);
        }
    }
}
