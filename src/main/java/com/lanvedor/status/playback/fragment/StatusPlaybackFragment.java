package com.lanvedor.status.playback.fragment;

import androidx.fragment.app.Fragment;

/**
 * A page of the status screen, which the screen pauses.
 */
public abstract class StatusPlaybackFragment extends Fragment {
    public abstract void pause();
}
