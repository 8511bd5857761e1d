package com.lanvedor.search;

import androidx.fragment.app.Fragment;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's search: its results show a user's profile, shown anew when that profile changes.
 */
public class SearchFragment extends Fragment {
    /** The jids whose profile changed while the search was shown, latest last. */
    public final List<UserJid> changedJids = new ArrayList<>();

    /** Notes that the profile of the jid changed, so its result is shown anew. */
    public static void handleJid(UserJid userJid, SearchFragment fragment) {
        fragment.changedJids.add(userJid);
    }
}
