package com.lanvedor;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.app.WaApplication;
import com.lanvedor.calling.callgrid.view.VoipInCallNotifBanner;
import com.lanvedor.calling.callgrid.viewmodel.InCallBannerViewModel;
import com.lanvedor.bonsai.BonsaiConversationTitleViewModel;
import com.lanvedor.bonsai.BonsaiSystemMessageBottomSheet;
import com.lanvedor.bonsai.BonsaiToolbar;
import com.lanvedor.conversation.ConversationEntryActionButton;
import com.lanvedor.conversation.CustomStickerConfirmationDialog;
import com.lanvedor.conversation.comments.MessageCommentsBottomSheet;
import com.lanvedor.conversation.EditMessageActivity;
import com.lanvedor.expressionstray.conversation.ExpressionsBottomSheetView;
import com.lanvedor.jid.UserJid;
import com.lanvedor.quickactionbar.viewmodel.QuickActionBarViewModel;
import com.lanvedor.jid.Jid;
import com.lanvedor.w4y.R;

import X.ToolOpener;
import app.core.ActionButtonState;
import app.core.AppComponent;
import app.core.ChatContext;
import app.core.ChatWrapper;
import app.core.CompositeStateHandler;
import app.core.ConversationState;
import app.core.ConversationType;
import app.core.LongPressTouchListener;
import app.core.ParticipantIdentity;
import app.core.IntentExtras;
import app.core.BackContainerViewProvider;
import app.core.ContactNameHolderViewProvider;
import app.core.ScrollOwner;
import app.core.BotInfoProvider;
import app.core.ChatActivityFragment;
import app.core.ChatKey;
import app.core.ContactSyncAction;
import app.core.ContactSyncCoordinator;
import app.core.ResultValue;
import app.core.IncomingMessageEvent;
import app.core.EventRegistry;
import app.core.MessageListener;
import app.core.MessageQueue;
import app.core.NightMode;
import app.core.PreferencesStore;
import app.core.QuickActionBarModule;
import app.core.QuickActionBarPreferencesProvider;
import app.core.SubtitleType;
import app.core.SystemMessageType;
import app.core.TitlePosition;
import app.core.UserJid2;
import app.standin.StickerMakerService;
import core.ActionBarLoaded;
import core.ActionBarUpdate;
import core.EmptyComponentData;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;

/**
 * A chat: its messages, oldest first, and an entry from which the account sends a new one. The chat
 * is the one named by the "jid" extra of the hosting activity's intent (the chat screen, or the
 * home screen that HomeIntentAction hands an opened chat to). Over them, a banner tells who joined
 * the call that is on.
 */
public class ConversationFragment extends ChatActivityFragment {
    public MessageQueue messageQueue;
    public Jid chat;
    public LinearLayout messageList;
    public EditText entry;
    /** The header's chat name; its back button leaves the chat. */
    public TextView contactName;
    /** The chat's quick-action bar, its view model, its latest update and its kept states. */
    public LinearLayout quickActionBar;
    public QuickActionBarViewModel quickActionViewModel;
    public ActionBarUpdate quickActionUpdate;
    public SharedPreferences quickActionPreferences;
    public CoroutineScope quickActionScope;
    /** The toolbar and the title of a bot's chat; null in other chats. */
    public BonsaiToolbar botToolbar;
    public BonsaiConversationTitleViewModel titleViewModel;
    /** Starts the contact's profile sync; null in a group's or a bot's chat. */
    public ContactSyncCoordinator contactSync;
    /** The state shown under the chat's name, this chat as the chat states know it, and the messages they were told. */
    public TextView stateView;
    public ChatWrapper chatStates;
    public java.util.Set<String> seenMessageIds;

    /** The side of a sticker in pixels. */
    public static final int STICKER_SIZE = 512;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conversation_fragment, container, false);
        messageQueue = (MessageQueue) WaApplication.getAppComponent(requireContext()).messageQueueProvider.get();
        messageList = view.findViewById(R.id.conversation_messages);
        entry = view.findViewById(R.id.entry);
        ConversationEntryActionButton send = view.findViewById(R.id.conversation_send);
        send.setOnClickListener(v -> sendMessage());
        // Held past the long-press delay, the send button shows held until it is released.
        send.actionState = new ActionButtonState(send, new ConversationState());
        Runnable release = () -> send.actionState.setHighlighted(false);
        LongPressTouchListener press = new LongPressTouchListener((v, event) -> false, send, release, release);
        send.setOnTouchListener(press);
        send.setOnLongClickListener(press);
        stateView = view.findViewById(R.id.conversation_state);
        abProps = AppComponent.abProps(WaApplication.getAppComponent(requireContext()));
        VoipInCallNotifBanner banner = view.findViewById(R.id.in_call_banner);
        banner.viewModel = new ViewModelProvider(this, requireActivity().getDefaultViewModelProviderFactory()).get(InCallBannerViewModel.class);
        banner.viewModel.attach(AppComponent.callRepository(WaApplication.getAppComponent(requireContext())));
        banner.viewModel.joined.observe(getViewLifecycleOwner(), number -> banner.show(getString(R.string.call_subtitle_joined, number)));
        view.findViewById(R.id.conversation_expressions).setOnClickListener(v -> toggleExpressions());
        String jid = requireActivity().getIntent().getStringExtra("jid");
        if (jid != null) {
            chat = MessageQueue.toJid(jid);
        }
        chatStates = new ChatWrapper(new ChatContext(chat, this));
        AppComponent.contactStates(WaApplication.getAppComponent(requireContext())).chats.add(chatStates);
        ScrollOwner header = new ScrollOwner(view);
        ((View) new BackContainerViewProvider(header).invoke()).setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        contactName = (TextView) new ContactNameHolderViewProvider(header).invoke();
        if (BotInfoProvider.isBot(chat)) {
            showBotTitle((LinearLayout) view);
        }
        quickActionBar = view.findViewById(R.id.quick_action_bar);
        if (chat != null) {
            loadQuickActionBar();
        }
        if (chat instanceof UserJid && !"g.us".equals(chat.server) && !BotInfoProvider.isBot(chat)) {
            // A contact's chat syncs the contact's profile when it is missing or stale.
            contactSync = new ContactSyncCoordinator(WaApplication.getAppComponent(requireContext()), null);
            new ContactSyncAction(contactSync, (UserJid) chat, 1, 0, 1, false).invoke(new ResultValue(null));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseChat();
    }

    /** Stops following the shown chat: its states and its quick-action bar. */
    private void releaseChat() {
        AppComponent.contactStates(WaApplication.getAppComponent(requireContext())).chats.remove(chatStates);
        if (quickActionScope != null) {
            CoroutineScopeKt.cancel(quickActionScope, null);
        }
    }

    /**
     * Loads the chat's quick-action bar: its view model decides from the chat and the config
     * whether it shows, and the bar follows each update while the chat is shown.
     */
    public void loadQuickActionBar() {
        quickActionViewModel = new ViewModelProvider(requireActivity()).get(QuickActionBarViewModel.class);
        quickActionPreferences = (SharedPreferences) new QuickActionBarPreferencesProvider(new QuickActionBarModule(new PreferencesStore(requireContext()))).invoke();
        UserJid2 chatJid = new UserJid2(chat.user, chat.server);
        quickActionScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        BuildersKt.launch(quickActionScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) ->
                quickActionViewModel.getActionBarState().collect((update, next) -> {
                    quickActionUpdate = (ActionBarUpdate) update;
                    showQuickActionBar();
                    return Unit.INSTANCE;
                }, continuation));
        BuildersKt.launch(quickActionScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> quickActionViewModel.load(chatJid, continuation));
    }

    /**
     * Shows the loaded bar: a button a pill, which opens its business tool, and the closing entry,
     * which collapses the bar to one button that opens it again. The state is kept a chat.
     */
    public void showQuickActionBar() {
        quickActionBar.removeAllViews();
        if (!(quickActionUpdate instanceof ActionBarLoaded)) {
            quickActionBar.setVisibility(View.GONE);
            return;
        }
        quickActionBar.setVisibility(View.VISIBLE);
        String key = chat.getRawString();
        UserJid2 chatJid = new UserJid2(chat.user, chat.server);
        if (quickActionPreferences.getBoolean(key, false)) {
            addQuickAction(getString(R.string.quick_action_bar_open), v -> {
                quickActionPreferences.edit().putBoolean(key, false).apply();
                quickActionViewModel.onActionBarOpen(chatJid);
                showQuickActionBar();
            });
            return;
        }
        for (Object component : ((ActionBarLoaded) quickActionUpdate).getComponents()) {
            String optionId = ((EmptyComponentData) component).getOptionId();
            if (optionId == null) {
                addQuickAction(getString(R.string.quick_action_bar_close), v -> {
                    quickActionPreferences.edit().putBoolean(key, true).apply();
                    quickActionViewModel.onActionBarCollapsed(chatJid);
                    showQuickActionBar();
                });
            } else {
                ToolOpener.Tool tool = ToolOpener.toolFor(Integer.valueOf(optionId));
                addQuickAction(getString(tool.titleResId), v -> new ToolOpener(requireActivity()).open(tool.id, null, null));
            }
        }
    }

    public void addQuickAction(String text, View.OnClickListener listener) {
        Button button = new Button(requireContext());
        button.setText(text);
        button.setOnClickListener(listener);
        quickActionBar.addView(button);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each return, so a message edited on another screen shows its new text.
        showMessages();
    }

    /** Shows the chat with the jid instead of the current one. */
    @Override
    public void openChat(Jid jid) {
        chat = jid;
        seenMessageIds = null;
        releaseChat();
        chatStates = new ChatWrapper(new ChatContext(chat, this));
        AppComponent.contactStates(WaApplication.getAppComponent(requireContext())).chats.add(chatStates);
        if (chat != null) {
            loadQuickActionBar();
        }
        showMessages();
    }

    /** Shows the chat's messages as the server keeps them. */
    public void showMessages() {
        messageList.removeAllViews();
        if (chat == null) {
            return;
        }
        contactName.setText(chat.user);
        if (BotInfoProvider.isBot(chat)) {
            showBotSystemMessage();
        }
        List<IncomingMessageEvent> messages = messageQueue.load(chat);
        for (IncomingMessageEvent message : messages) {
            TextView row = new TextView(requireContext());
            row.setText(message.getText());
            row.setTag(message);
            row.setOnLongClickListener(v -> showMessageMenu(v, message));
            messageList.addView(row);
        }
        applyChatStates(messages);
    }

    /**
     * Tells the chat states of the messages that came since the chat was opened: the account's
     * leave an answer pending, the contact's answer it. States older than their timeout go first.
     */
    public void applyChatStates(List<IncomingMessageEvent> messages) {
        CompositeStateHandler states = AppComponent.userStates(WaApplication.getAppComponent(requireContext()));
        states.expireStale();
        boolean opening = seenMessageIds == null;
        if (opening) {
            seenMessageIds = new HashSet<>();
        }
        for (IncomingMessageEvent message : messages) {
            if (!seenMessageIds.add(message.key.id) || opening) {
                continue;
            }
            message.source = new ParticipantIdentity(message.key.fromMe ? MessageQueue.toJid(messageQueue.store.account()) : (UserJid) chat, null);
            if (message.key.fromMe) {
                states.applyIncomingRemoval(message);
            } else {
                states.applyIncomingUpdate(message);
            }
        }
    }

    /** Shows the state the chat reached under its name. */
    @Override
    public void showChatAction(ConversationType type, int action) {
        stateView.setText(type.text);
        stateView.setVisibility(View.VISIBLE);
    }

    /**
     * A message's menu: "Comments" opens its comments; on the account's own, "Edit" opens the edit
     * screen on it.
     */
    public boolean showMessageMenu(View row, IncomingMessageEvent message) {
        android.widget.PopupMenu menu = new android.widget.PopupMenu(requireContext(), row);
        menu.getMenu().add(0, R.id.message_comments, 0, R.string.message_comments);
        if (message.key.fromMe) {
            menu.getMenu().add(0, R.id.edit_message, 0, R.string.edit_message);
        }
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.message_comments) {
                Bundle arguments = new Bundle();
                IntentExtras.putKey(arguments, message.key, "");
                MessageCommentsBottomSheet sheet = new MessageCommentsBottomSheet();
                sheet.setArguments(arguments);
                sheet.show(getChildFragmentManager(), null);
                return true;
            }
            Intent intent = new Intent(requireContext(), EditMessageActivity.class);
            IntentExtras.putKey(intent, message.key);
            startActivity(intent);
            return true;
        });
        menu.show();
        return true;
    }

    /**
     * A bot's chat has its own toolbar in the bot's colour, which tints the status bar too, in
     * place of the screen's action bar. It shows the hint to tap for the bot's info under the
     * title; the title model hides what its rules say each time a message of the chat changes,
     * and after three seconds the hint gives way to the note that the chat is with an AI.
     */
    public void showBotTitle(LinearLayout root) {
        botToolbar = new BonsaiToolbar(requireContext());
        botToolbar.setId(R.id.bonsai_toolbar);
        botToolbar.activity = requireActivity();
        botToolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.APKTOOL_DUMMYVAL_0x7f060c65));
        botToolbar.setTitleTextColor(Color.WHITE);
        botToolbar.setSubtitleTextColor(Color.WHITE);
        root.addView(botToolbar, 0);
        NightMode.applyColor(requireActivity(), R.color.APKTOOL_DUMMYVAL_0x7f060c65);
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        titleViewModel = new ViewModelProvider(requireActivity()).get(BonsaiConversationTitleViewModel.class);
        titleViewModel.botJid = (UserJid) chat;
        EventRegistry listeners = AppComponent.messageListeners(WaApplication.getAppComponent(requireContext()));
        if (!listeners.getListeners().contains(titleViewModel.botListener)) {
            listeners.addListener(titleViewModel.botListener);
        }
        titleViewModel.updateVisibility();
        titleViewModel.scheduleAutoHide(TitlePosition.END);
        titleViewModel.tapToInfoText.observe(getViewLifecycleOwner(), subtitle -> showBotSubtitle());
        titleViewModel.subtitleVisibility.observe(getViewLifecycleOwner(), visibility -> showBotSubtitle());
        titleViewModel.titleVisibility.observe(getViewLifecycleOwner(),
                visibility -> botToolbar.setTitle(Integer.valueOf(View.VISIBLE).equals(visibility) ? chat.user : ""));
    }

    public void showBotSubtitle() {
        boolean shown = Integer.valueOf(View.VISIBLE).equals(titleViewModel.subtitleVisibility.getValue());
        botToolbar.setSubtitle(shown ? getString(((SubtitleType) titleViewModel.tapToInfoText.getValue()).textId) : null);
    }

    /**
     * A chat with an AI bot starts with the system message that its replies are generated by AI;
     * a tap on it opens the bot's sheet that explains it.
     */
    public void showBotSystemMessage() {
        TextView row = new TextView(requireContext());
        row.setId(R.id.bonsai_system_message);
        row.setText(SystemMessageType.AI_GENERATED.titleId);
        row.setOnClickListener(view -> {
            BonsaiSystemMessageBottomSheet sheet = new BonsaiSystemMessageBottomSheet();
            Bundle arguments = new Bundle();
            arguments.putInt("ARG_TYPE_ORDINAL", SystemMessageType.AI_GENERATED.ordinal());
            sheet.setArguments(arguments);
            sheet.show(getChildFragmentManager(), "BonsaiSystemMessageBottomSheet");
        });
        messageList.addView(row);
    }

    /**
     * Makes a custom sticker from the typed description with the sticker making service and asks
     * whether to keep it; an empty entry makes none.
     */
    public void createSticker() {
        String description = entry.getText().toString().trim();
        if (description.isEmpty()) {
            return;
        }
        File sticker = new File(new File(requireContext().getFilesDir(), "stickers"), System.currentTimeMillis() + ".png");
        sticker.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(sticker)) {
            StickerMakerService.make(description, STICKER_SIZE).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return;
        }
        Bundle arguments = new Bundle();
        arguments.putString("sticker_file", sticker.getPath());
        arguments.putString("sticker_name", description);
        CustomStickerConfirmationDialog dialog = new CustomStickerConfirmationDialog();
        dialog.setArguments(arguments);
        dialog.show(getChildFragmentManager(), null);
    }

    /** Shows the expressions keyboard under the entry, or hides it. */
    public void toggleExpressions() {
        ExpressionsBottomSheetView sheet = requireView().findViewById(R.id.expressions_sheet);
        if (sheet.getVisibility() == View.VISIBLE) {
            sheet.setVisibility(View.GONE);
            return;
        }
        sheet.setVisibility(View.VISIBLE);
        if (sheet.fragmentManager == null) {
            sheet.attach(getChildFragmentManager(), getViewLifecycleOwner(), entry);
        }
    }

    /** Sends the typed text to the chat; an empty entry sends nothing. */
    public void sendMessage() {
        String text = entry.getText().toString().trim();
        if (text.isEmpty() || chat == null) {
            return;
        }
        if (messageQueue.send(chat, text) != null) {
            entry.setText("");
            ChatKey chatKey = MessageQueue.toJid(chat.getRawString());
            for (Object listener : AppComponent.messageListeners(WaApplication.getAppComponent(requireContext())).getListeners()) {
                ((MessageListener) listener).onMessageChanged(chatKey, true);
            }
        }
        showMessages();
    }
}
