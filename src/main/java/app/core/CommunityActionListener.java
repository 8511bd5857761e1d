package app.core;

import com.lanvedor.community.CommunityHomeActivity;

/** Takes what the user chose in a community home's dialog. */
public class CommunityActionListener implements Callback {
    public final CommunityHomeActivity activity;

    public CommunityActionListener(CommunityHomeActivity activity) {
        this.activity = activity;
    }
}
