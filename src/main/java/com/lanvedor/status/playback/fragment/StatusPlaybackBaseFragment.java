package com.lanvedor.status.playback.fragment;

/**
 * A page of the status screen that plays statuses one after another and can be paused.
 */
public abstract class StatusPlaybackBaseFragment extends StatusPlaybackFragment {
    public boolean isPaused;
}
