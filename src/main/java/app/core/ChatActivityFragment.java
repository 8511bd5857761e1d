package app.core;

import com.lanvedor.jid.Jid;

import androidx.fragment.app.Fragment;

/**
 * A fragment that shows one chat and can be switched to another.
 */
public abstract class ChatActivityFragment extends Fragment {
    /** Shows the chat with the jid instead of the current one. */
    public abstract void openChat(Jid jid);
}
