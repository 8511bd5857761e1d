package com.lanvedor.status.playback.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvedor.status.playback.MessageReplyActivity;
import com.lanvedor.status.playback.StatusPlaybackActivity;
import com.lanvedor.w4y.R;

import com.lanvedor.components.SegmentedProgressBar;
import app.core.StatusItem;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

/**
 * Plays one poster's statuses, oldest first: each is shown for its time (a tap moves on at once)
 * and counts as watched; after the last the screen closes. Reply opens the reply screen, pausing
 * the status while it is open; the avatar reaction sends the account's avatar to its poster.
 */
public class StatusPlaybackContactFragment extends StatusPlaybackBaseFragment {
    public static final String ARG_POSTER = "poster";

    public List<StatusItem> statuses;
    public int current;
    public boolean isFocused;
    public SegmentedProgressBar progressBar;
    public TextView statusText;
    public final Runnable next = this::next;

    public static StatusPlaybackContactFragment newInstance(String poster) {
        StatusPlaybackContactFragment fragment = new StatusPlaybackContactFragment();
        Bundle args = new Bundle();
        args.putString(ARG_POSTER, poster);
        fragment.setArguments(args);
        return fragment;
    }

    public StatusPlaybackActivity playbackActivity() {
        return (StatusPlaybackActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.status_playback_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        progressBar = view.findViewById(R.id.status_progress);
        statusText = view.findViewById(R.id.status_text);
        TextView poster = view.findViewById(R.id.status_poster);
        poster.setText(requireArguments().getString(ARG_POSTER));
        statuses = playbackActivity().statusRepo.statusesOf(requireArguments().getString(ARG_POSTER));
        statusText.setOnClickListener(v -> next());
        view.findViewById(R.id.status_reply).setOnClickListener(v -> reply());
        view.findViewById(R.id.status_avatar_reaction).setOnClickListener(v -> reactWithAvatar());
        if (statuses.isEmpty()) {
            playbackActivity().finish();
        } else {
            show(0);
        }
    }

    /** Shows the status, marks it watched and plays it for its time. */
    public void show(int index) {
        current = index;
        isPaused = false;
        StatusItem status = statuses.get(index);
        statusText.setText(status.text);
        playbackActivity().statusViewer.markViewed(status);
        long duration = playbackActivity().statusPlaybackController.durationOf(status);
        progressBar.play(statuses.size(), index, duration);
        statusText.removeCallbacks(next);
        statusText.postDelayed(next, duration);
    }

    /** The next status, or the end of the screen after the last. */
    public void next() {
        if (current + 1 < statuses.size()) {
            show(current + 1);
        } else {
            pause();
            playbackActivity().finish();
        }
    }

    @Override
    public void pause() {
        isPaused = true;
        statusText.removeCallbacks(next);
        if (progressBar.animator != null) {
            progressBar.animator.pause();
        }
    }

    /** Opens the reply screen for the shown status. */
    public void reply() {
        isFocused = true;
        pause();
        StatusItem status = statuses.get(current);
        startActivity(new Intent(requireContext(), MessageReplyActivity.class)
                .putExtra(MessageReplyActivity.EXTRA_JID, status.from)
                .putExtra(MessageReplyActivity.EXTRA_QUOTED, status.text));
    }

    /** Sends the account's avatar, cheering (its second pose), to the poster of the shown status, as a quick reaction. */
    public void reactWithAvatar() {
        StatusItem status = statuses.get(current);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> playbackActivity().avatarReactionRepository.sendReaction(status, continuation, 1, true));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFocused || isPaused) {
            isFocused = false;
            show(current);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (statuses != null && !statuses.isEmpty()) {
            pause();
        }
    }
}
