package app.core;

import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvedor.bonsai.embodiment.BotEmbodimentViewModel;
import com.lanvedor.conversation.ConversationListView;
import com.lanvedor.w4y.R;

/**
 * The embodiment state of an open chat: chats with an AI bot are eligible, and their figure shows
 * while shown is set.
 */
public class BotEmbodimentHelper implements EmbodimentState {
    public boolean shown = true;

    public boolean isEligible(ChatKey chatKey) {
        return BotInfoProvider.isBot(chatKey);
    }

    public boolean isShown(ChatKey chatKey) {
        return shown && isEligible(chatKey);
    }

    /** Puts the bot's name above the chat's list, once. */
    public void bind(ConversationListView view, ChatInfo2 chatInfo) {
        if (view.findViewById(R.id.bonsai_list_view_header_contact_name) == null) {
            TextView header = new TextView(view.getContext());
            header.setId(R.id.bonsai_list_view_header_contact_name);
            header.setText(chatInfo.jid.user);
            view.addHeaderView(header);
        }
    }

    /** Adds the bot's figure at the foot of the chat, in a root the window finds again. */
    public static BotEmbodimentController createController(LinearLayout layout, Window window, ActivityBase2 host, BotEmbodimentViewModel model, ChatKey chatKey) {
        FrameLayout root = new FrameLayout(host);
        root.setId(R.id.bot_embodiment_root);
        BotEmbodimentView view = new BotEmbodimentView(host);
        view.setId(R.id.bot_embodiment_view);
        root.addView(view);
        layout.addView(root);
        return new BotEmbodimentController(view);
    }

    /** Whether the list shows its first row at the top. */
    public static boolean isFirstVisible(ConversationListView view, int firstVisiblePosition) {
        return firstVisiblePosition == 0;
    }
}
