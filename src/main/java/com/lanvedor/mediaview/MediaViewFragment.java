package com.lanvedor.mediaview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * A message's media shown whole: a long press hands the message to the actions of its callback,
 * with the view's player, control and stores.
 */
public class MediaViewFragment extends Fragment {
    public Object playerState;
    public Object control;
    public Object provider;
    public Object item;
    public Object currency;
    public ActionsCallback callback;
    public Object services;
    public Object store;
    public Executor executor;

    public FragmentActivity fragmentHost() {
        return requireActivity();
    }

    /** Told of the messages whose actions are asked for. */
    public interface ActionsCallback {
        void onMessageActions(Set messages);
    }
}
