package com.lanvedor.newsletter;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.w4y.R;

import app.core.ActivityInitUtils;
import app.core.ChatInfo2;
import app.core.Jid2;
import app.core.JidExtractor;
import app.core.MembersAdapter;
import app.core.MembersSortMode;
import app.core.NewsletterInfoState;
import app.core.NewsletterInfoStateLambda;
import app.core.NewsletterRepository;
import app.core.RootViewActivity;

/**
 * A channel's info (the intent's data): its name and followers, following it or not and its
 * notifications; to its owner, who follows it (the first few, and all of them on a search screen). Each change is sent to the server and the screen
 * shows the channel as the server then has it.
 */
public class NewsletterInfoActivity extends RootViewActivity {
    /** The state shown. */
    public NewsletterInfoState currentState;
    public MembersAdapter membersAdapter;
    /** The channel's chat. */
    public ChatInfo2 contact;
    public NewsletterInfoMembersListViewModel membersViewModel;
    public final MutableLiveData<NewsletterInfoState> state = new MutableLiveData<>();
    public NewsletterRepository repository;
    public Jid2 channel;

    public NewsletterInfoActivity() {
        ActivityInitUtils.registerActivity(this, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newsletter_info);
        repository = NewsletterRepository.of(this);
        channel = JidExtractor.parse(getIntent().getData());
        contact = new ChatInfo2(channel);
        membersAdapter = new MembersAdapter();
        RecyclerView members = findViewById(R.id.newsletter_info_members);
        members.setLayoutManager(new LinearLayoutManager(this));
        members.setAdapter(membersAdapter);
        membersViewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(new NewsletterInfoMembersListViewModel(repository, channel));
            }
        }).get(NewsletterInfoMembersListViewModel.class);
        membersViewModel.members.observe(this, membersAdapter::setFollowers);
        NewsletterInfoState first = repository.info(channel);
        if (first == null) {
            finish();
            return;
        }
        currentState = first;
        ((TextView) findViewById(R.id.newsletter_info_name)).setText(first.channel.name);
        membersAdapter.setChannel(contact);
        A5A();
        A5L(false, false);
        if (A5M()) {
            membersViewModel.loadMembers(MembersSortMode.SHORT, false);
        }
        A5E();
        state.observe(this, new NewsletterInfoStateLambda(this)::invoke);
        findViewById(R.id.newsletter_info_follow).setOnClickListener(v -> {
            if (repository.follow(channel, !currentState.channel.following)) {
                reload();
            }
        });
        findViewById(R.id.newsletter_info_all_followers).setOnClickListener(v -> getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new NewsletterInfoMembersSearchFragment()).addToBackStack(null).commit());
        ((CompoundButton) findViewById(R.id.newsletter_info_mute)).setOnCheckedChangeListener((button, muted) -> {
            if (muted != currentState.channel.muted && repository.mute(channel, muted)) {
                reload();
            }
        });
    }

    /** Reads the channel again; the state lambda shows what changed. */
    public void reload() {
        NewsletterInfoState read = repository.info(channel);
        if (read != null) {
            state.setValue(read);
        }
    }

    /** Whether the followers list shows: only to the channel's owner. */
    public boolean A5M() {
        return currentState.channel.owned;
    }

    /** Shows how many follow the channel, and the followers list to its owner. */
    public void A5E() {
        ((TextView) findViewById(R.id.newsletter_info_followers)).setText(getString(R.string.newsletter_info_followers, currentState.channel.followers));
        findViewById(R.id.newsletter_info_members).setVisibility(A5M() ? android.view.View.VISIBLE : android.view.View.GONE);
        findViewById(R.id.newsletter_info_all_followers).setVisibility(A5M() ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /** Shows whether the channel's notifications are muted. */
    public void A5A() {
        ((CompoundButton) findViewById(R.id.newsletter_info_mute)).setChecked(currentState.channel.muted);
    }

    /** Shows Follow or Unfollow; the owner has neither. The flags ask for an animation and an announcement, which this screen has none of. */
    public void A5L(boolean animate, boolean announce) {
        Button follow = findViewById(R.id.newsletter_info_follow);
        follow.setText(currentState.channel.following ? R.string.newsletter_info_unfollow : R.string.newsletter_info_follow);
        follow.setVisibility(currentState.channel.owned ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}
