package com.lanvedor.newsletter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.Jid2;
import app.core.MembersSortMode;
import app.core.NewsletterInfoState;
import app.core.NewsletterRepository;

import java.util.ArrayList;
import java.util.List;

/** The followers of the account's channel, as its info screen lists them. */
public class NewsletterInfoMembersListViewModel extends ViewModel {
    public final NewsletterRepository repository;
    public final Jid2 channel;
    public final MutableLiveData<List<String>> members = new MutableLiveData<>(new ArrayList<>());

    public NewsletterInfoMembersListViewModel(NewsletterRepository repository, Jid2 channel) {
        this.repository = repository;
        this.channel = channel;
    }

    /**
     * Reads the followers again and lists as many as the mode shows; unless kept, the list shown
     * is emptied first. A list the server did not answer stays empty.
     */
    public void loadMembers(MembersSortMode mode, boolean keepShown) {
        if (!keepShown) {
            members.setValue(new ArrayList<>());
        }
        NewsletterInfoState info = repository.info(channel);
        if (info != null) {
            members.setValue(new ArrayList<>(info.followers.subList(0, Math.min(mode.limit(), info.followers.size()))));
        }
    }
}
