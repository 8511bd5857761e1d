/*
 * Hosts a single status page for one poster. onCreate builds the avatar reaction repository from
 * the app's message queue. It then adds a StatusPlaybackContactFragment for the poster named by
 * the launching intent's EXTRA_JID. The fragment reaches back through this activity's public
 * fields to load, mark, time and react to statuses.
 */
package com.lanvedor.status.playback;

import android.os.Bundle;

import com.lanvedor.app.WaApplication;
import com.lanvedor.status.playback.avatar.AvatarReactionRepository;
import com.lanvedor.status.playback.fragment.StatusPlaybackContactFragment;
import com.lanvedor.status.playback.fragment.StatusPlaybackFragment;
import com.lanvedor.w4y.R;

import app.core.MessageQueue;
import app.core.PermissionHelper;
import app.core.Preferences;
import app.core.StatusPlaybackBase;
import app.core.StatusPlaybackController;
import app.core.StatusPlaybackHelper;
import app.core.StatusRepo;
import app.core.StatusUpdateHelper;
import app.core.StatusViewer;

/**
 * Watches the statuses of the poster given as EXTRA_JID, opened from the updates tab.
 */
public class StatusPlaybackActivity extends StatusPlaybackBase {
    public androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Intent key for the poster. The see-all rows put the poster's name under it, and it is passed
     * unchanged as the fragment's poster argument.
     */
    public static final String EXTRA_JID = "jid";

    public StatusRepo statusRepo;
    public StatusViewer statusViewer;
    public StatusUpdateHelper statusUpdateHelper;
    public Preferences preferences;
    public StatusPlaybackHelper statusPlaybackHelper;
    public StatusPlaybackController statusPlaybackController;
    public PermissionHelper permissionHelper;
    public AvatarReactionRepository avatarReactionRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_playback);
        // This is rebuilt on every creation, so a recreated activity gets a fresh repository for
        // the fragment to send reactions through.
        avatarReactionRepository = new AvatarReactionRepository((MessageQueue) WaApplication.getAppComponent(this).messageQueueProvider.get());
        // After recreation the fragment manager restores the earlier page, so adding again would
        // stack a second page. Only a first start adds one.
        if (getSupportFragmentManager().findFragmentById(R.id.status_playback_page) == null) {
            // commitNow runs the add at once, so the page is in the container when onCreate
            // returns.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.status_playback_page, StatusPlaybackContactFragment.newInstance(getIntent().getStringExtra(EXTRA_JID)))
                    .commitNow();
        }
    }

    /** The page at the position: this screen has one, the poster's. */
    public StatusPlaybackFragment getFragment(int position) {
        // The position is ignored because there is one page, in the status_playback_page
        // container. The result is null if none has been added.
        return (StatusPlaybackFragment) getSupportFragmentManager().findFragmentById(R.id.status_playback_page);
    }
}
