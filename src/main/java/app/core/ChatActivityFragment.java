package app.core;

import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.lanvedor.bonsai.embodiment.BotEmbodimentViewModel;
import com.lanvedor.conversation.ConversationListView;
import com.lanvedor.jid.Jid;

import androidx.fragment.app.Fragment;

/**
 * A fragment that shows one chat and can be switched to another: the chat, its session and the
 * views that the chat's listeners update.
 */
public abstract class ChatActivityFragment extends Fragment {
    public ChatInfo2 chatInfo;
    public ChatSession chatSession;
    public ChatKey currentChatKey;
    /** The bar at the chat's foot, the chat's content and its list of messages. */
    public LinearLayout bottomLayout;
    public ViewGroup contentGroup;
    public ConversationListView conversationList;
    /** What the screen shows of the chat, last set by updateState. */
    public ChatViewState viewState;

    /** The bindings a chat's listeners read: the channels' repository. */
    public static final class Dependencies {
        public final Provider repositoryProvider;

        public Dependencies(Provider repositoryProvider) {
            this.repositoryProvider = repositoryProvider;
        }
    }

    /** The user the chat is with. */
    public com.lanvedor.jid.UserJid targetJid;
    public ChatMessageController messageList;
    public android.app.Activity activity;
    /** The banner over the chat, or null when the chat has none. */
    public ChatBannerController bannerController;
    /** The app's props, and the distance a press may move before it is no long press (null: any). */
    public AbProps abProps;
    public Integer longPressSlop;

    /** Shows a state the chat reached (ConversationType, with the action that told it). */
    public void showChatAction(ConversationType type, int action) {
    }

    /** Shows the chat with the jid instead of the current one. */
    public abstract void openChat(Jid jid);

    public void updateState(ChatViewState state) {
        viewState = state;
    }

    /** Whether the chat's list is there and the screen is in front. */
    public boolean isConversationReady() {
        return conversationList != null && isResumed();
    }

    public static Dependencies getDependencies(ChatActivityFragment fragment) {
        return new Dependencies(ActivityComponentProvider.getActivityComponent(fragment.requireActivity()).activityInjector.newsletterRepositoryProvider);
    }

    /** The view model of the AI bot's embodiment, shared by the screen's fragments. */
    public static BotEmbodimentViewModel getViewModel(ChatActivityFragment fragment) {
        return ViewModelProviderHelper.getViewModelProvider(fragment.requireActivity()).get(BotEmbodimentViewModel.class);
    }

    public static Window getWindow(ChatActivityFragment fragment) {
        return fragment.requireActivity().getWindow();
    }
}
