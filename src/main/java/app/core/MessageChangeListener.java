/*
 * Reacts to message events for a chat with one of three behaviours, chosen by type. Type 0
 * refreshes a bot title's visibility, and type 1 rebuilds a chat screen's state and shows or hides
 * the bot embodiment view. Type 2 asks the holder's chat updater to mark a Jid2 chat as updated.
 * Received, added, deleted and removed events go through notifyMessageUpdated, which acts only for
 * type 2, while onMessageChanged switches on type itself.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.lanvedor.bonsai.BonsaiConversationTitleViewModel;
import com.lanvedor.bonsai.embodiment.BotEmbodimentViewModel;
import com.lanvedor.conversation.ConversationListView;
import com.lanvedor.w4y.R;

import java.util.Collection;
import java.util.Objects;

public class MessageChangeListener implements MessageListener {
    /**
     * In onMessageChanged, type 0 expects a BonsaiConversationTitleViewModel target, 1 a
     * ChatActivityFragment, and any other value a ChatUpdateHolder.
     */
    public final int type;
    public Object target;

    public MessageChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Acts only when type is exactly 2; then only Jid2 keys reach updateChat with
     * ChatUpdateType.UPDATED.
     */
    public static void notifyMessageUpdated(MessageChangeListener listener, ChatKey chatKey) {
        if (2 - listener.type != 0) {
            return;
        }
        Checks2.checkParameter(chatKey, 0);
        ChatUpdateHolder holder = (ChatUpdateHolder) listener.target;
        if (chatKey instanceof Jid2) {
            Jid2 jid = (Jid2) chatKey;
            if (jid == null) {
                return;
            }
            holder.chatUpdater.updateChat(jid, null, ChatUpdateType.UPDATED);
        }
    }

    @Override
    public void onMessageReceived(ChatKey chatKey) {
        notifyMessageUpdated(this, chatKey);
    }

    @Override
    public void onMessagesCleared() {
    }

    @Override
    public void onMessageChanged(ChatKey chatKey, boolean z) {
        switch (type) {
            case 0:
                Checks2.checkParameter(chatKey, 0);
                BonsaiConversationTitleViewModel model = (BonsaiConversationTitleViewModel) target;
                // Visibility is refreshed only for the bot's own chat key.
                if (chatKey.equals(model.botJid)) {
                    model.updateVisibility();
                    return;
                }
                return;
            case 1:
                ChatActivityFragment n = (ChatActivityFragment) target;
                ChatInfo2 chatInfo = n.chatInfo;
                // Only the chat shown in the fragment is rebuilt; other keys return at once.
                if (Objects.equals(chatKey, chatInfo.jid)) {
                    boolean z1 = n.chatSession.isActive();
                    ChatSession session = n.chatSession;
                    ChatItem item = MessageStore.findItem(session.jid, session.index);
                    // z2 is true only when the found item is an enabled GroupMemberModel.
                    boolean z2 = item instanceof GroupMemberModel ? ((GroupMemberModel) item).isEnabled() : false;
                    NewsletterRepository repository = (NewsletterRepository) ChatActivityFragment.getDependencies(n).repositoryProvider.get();
                    ChatKey chatKey1 = n.currentChatKey;
                    // A current key that is not a Jid2 is passed as null.
                    boolean z3 = repository.isEnabledFor(chatKey1 instanceof Jid2 ? (Jid2) chatKey1 : null);
                    ChatViewState state = new ChatViewState(null, chatInfo, null, null, null, 4, 0, 0, 0, false, false, false, false, z1, false, false, z2, z3);
                    n.updateState(state);
                    EmbodimentState embodimentState = (EmbodimentState) ChatActivityFragment.getViewModel(n).stateLiveData.getValue();
                    // The embodiment step needs a posted state and a ready conversation; otherwise
                    // only the view state is updated.
                    if (embodimentState != null && n.isConversationReady()) {
                        ChatInfo2 chatInfo1 = n.chatInfo;
                        LinearLayout layout = n.bottomLayout;
                        ViewGroup group = n.contentGroup;
                        ConversationListView view = n.conversationList;
                        Window window = ChatActivityFragment.getWindow(n);
                        ActivityBase2 host = JsonUtils.getHost(n);
                        BotEmbodimentHelper helper = (BotEmbodimentHelper) embodimentState;
                        Checks2.checkParameter(chatKey, 0);
                        Checks2.checkParameter(chatInfo1, 1);
                        RequireUtils.checkParents(layout, group);
                        Checks2.checkParameter(view, 4);
                        NullCheckHelper.checkWindow(window, host);
                        if (helper.isEligible(chatKey)) {
                            boolean z4 = helper.isShown(chatKey);
                            View view1 = RtlUtils.findEmbodimentRoot(window);
                            // When shown, the list is bound and the existing view revealed; with
                            // no root in the window, a new controller is created instead.
                            if (z4) {
                                helper.bind(view, chatInfo1);
                                if (view1 != null) {
                                    BotEmbodimentView embodimentView = (BotEmbodimentView) view1.findViewById(R.id.bot_embodiment_view);
                                    if (embodimentView != null) {
                                        embodimentView.setVisibility(android.view.View.VISIBLE);
                                        embodimentView.show();
                                        return;
                                    }
                                    return;
                                }
                                BotEmbodimentController embodimentController = BotEmbodimentHelper.createController(layout, window, host, (BotEmbodimentViewModel) ViewModelProviderHelper.getViewModel(host).get(BotEmbodimentViewModel.class), chatKey);
                                // Mode 1 applies when isFirstVisible holds for the first visible
                                // position, otherwise mode 2.
                                if (BotEmbodimentHelper.isFirstVisible(view, view.getFirstVisiblePosition())) {
                                    embodimentController.applyMode(1, true);
                                    return;
                                } else {
                                    embodimentController.applyMode(2, true);
                                    return;
                                }
                            }
                            // When hidden and a root exists, the view is hidden and the
                            // contact-name header is removed from the list; with no root, nothing
                            // happens.
                            if (view1 != null) {
                                BotEmbodimentView embodimentView = (BotEmbodimentView) view1.findViewById(R.id.bot_embodiment_view);
                                if (embodimentView != null) {
                                    embodimentView.setVisibility(android.view.View.GONE);
                                    embodimentView.hide();
                                }
                                View headerView = view.findViewById(R.id.bonsai_list_view_header_contact_name);
                                if (headerView != null) {
                                    view.removeHeaderView(headerView);
                                    return;
                                }
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Same handling as notifyMessageUpdated, but reached for every type other than 0
                // and 1.
                Checks2.checkParameter(chatKey, 0);
                ChatUpdateHolder holder = (ChatUpdateHolder) target;
                if (chatKey instanceof Jid2) {
                    Jid2 jid = (Jid2) chatKey;
                    if (jid == null) {
                        return;
                    }
                    holder.chatUpdater.updateChat(jid, null, ChatUpdateType.UPDATED);
                    return;
                }
                return;
        }
    }

    @Override
    public void onMessagesAdded(ChatKey chatKey, Collection collection, int i) {
        notifyMessageUpdated(this, chatKey);
    }

    @Override
    public void onMessageDeleted(ChatKey chatKey) {
        notifyMessageUpdated(this, chatKey);
    }

    @Override
    public void onMessageRemoved(ChatKey chatKey) {
        notifyMessageUpdated(this, chatKey);
    }
}
