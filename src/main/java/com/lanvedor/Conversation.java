/*
 * Hosts one chat screen and routes its menu. onCreate finishes at once without a "jid" extra;
 * otherwise it titles the screen with the jid's user part and adds the chat's fragment once. The
 * items that onCreateOptionsMenu adds are dispatched by id in onOptionsItemSelected to fragments,
 * sheets, activities, call actions or the hosted fragment, and the items that concern the chat
 * read its jid from the intent again. The voice-chat and search view models are kept in fields, so
 * the pause and resume callbacks and later search opens reuse them.
 */
package com.lanvedor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;

import com.lanvedor.app.menu.WaMenu;
import com.lanvedor.blockbusiness.blockreasonlist.BlockReasonListFragment;
import com.lanvedor.community.CommunityHomeActivity;
import com.lanvedor.polls.PollCreatorActivity;
import com.lanvedor.stickers.store.StickerStoreActivity;
import com.lanvedor.spamreport.ReportSpamDialogFragment;
import com.lanvedor.w4y.R;

import com.lanvedor.app.WaApplication;
import com.lanvedor.calling.avatar.data.FetchAvatarEffectUseCase;
import com.lanvedor.calling.avatar.data.PersonalizedAvatarRepository;
import com.lanvedor.calling.chatmessages.AdhocParticipantBottomSheet;
import com.lanvedor.calling.lightweightcalling.viewmodel.AudioChatCallingViewModel;
import com.lanvedor.calling.screenshare.ScreenShareViewModel;
import com.lanvedor.jid.GroupJid;

import app.core.ActivityBase2;
import app.core.AppComponent;
import app.core.CallRepository;
import app.core.Clock;
import app.core.FileUtil;
import app.core.MeManager;
import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.ActivityInitUtils;
import app.core.ActivityInjector;
import app.core.MessageQueue;
import app.core.FMessageKey;
import app.core.IncomingMessageEvent;
import app.core.SearchViewModel2;

/**
 * The chat screen, opened with the chat's jid in the extra "jid" ("user@server"). It hosts the
 * chat's ConversationFragment, which reads the jid from this screen's intent.
 */
public class Conversation extends ActivityBase2 {
    /**
     * The tag the chat's fragment is added under, by which a recreated screen finds it again.
     */
    public static final String CONVERSATION_TAG = "com.lanvedor.Conversation.ConversationFragment";

    /**
     * Set on the first inject() call, so the components are applied once.
     */
    public boolean injected;

    /** The voice chat's state, while the screen has started or ended one. */
    public AudioChatCallingViewModel audioChat;

    /** The chat's message search, once the search was opened. */
    public SearchViewModel2 searchViewModel;

    /**
     * The screen is registered with ActivityInitUtils during construction, before any lifecycle
     * callback runs.
     */
    public Conversation() {
        ActivityInitUtils.registerActivity(this, 0);
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The base activity's members are injected first; then the activity injector prepares
            // this screen and injects it with that prepared result.
            ActivityCImpl component = ActivityComponentProvider.getActivityComponent(this);
            ActivityCImpl.injectBaseActivity(component, this);
            ActivityInjector injector = component.activityInjector;
            ActivityInjector.injectActivity(component, injector, this, ActivityInjector.prepareActivity(component, injector, this));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The reason list replaces what fills the conversation container, and the transaction goes
        // on the back stack, so Back brings the chat back.
        if (item.getItemId() == R.id.block_button) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.conversation_container, BlockReasonListFragment.newInstance(getIntent().getStringExtra("jid")))
                    .addToBackStack(null).commit();
            return true;
        }
        // Both voice-chat items use the call repository and store the view model in audioChat,
        // which onResume and onPause then update; only the start item reads the jid.
        if (item.getItemId() == R.id.voice_chat || item.getItemId() == R.id.voice_chat_end) {
            CallRepository calls = AppComponent.callRepository(WaApplication.getAppComponent(this));
            audioChat = FileUtil.getProvider(this).get(AudioChatCallingViewModel.class);
            if (item.getItemId() == R.id.voice_chat) {
                String jid = getIntent().getStringExtra("jid");
                calls.engine.startCall(MessageQueue.toJid(MeManager.getMe(AppComponent.getMeManager(WaApplication.getAppComponent(this))).user),
                        jid.endsWith("@g.us") ? new GroupJid(jid.substring(0, jid.indexOf('@')), "g.us") : null,
                        jid.endsWith("@g.us") ? java.util.Collections.emptyList() : java.util.Collections.singletonList(MessageQueue.toJid(jid)));
            } else {
                calls.engine.endCall();
            }
            return true;
        }
        if (item.getItemId() == R.id.screen_share) {
            ScreenShareViewModel screenShare = FileUtil.getProvider(this).get(ScreenShareViewModel.class);
            // The repository is set before the launch, so the body started below sees it.
            screenShare.repository = AppComponent.callRepository(WaApplication.getAppComponent(this));
            // A share whose state is FAILED is retried; in any other state a new one is started.
            // The body runs in the view model's scope, not the screen's.
            Clock.launch((scope, completion) -> screenShare.state.getValue() == ScreenShareViewModel.FAILED
                            ? screenShare.retryScreenShare(null, (Continuation) completion) : screenShare.startScreenShare((Continuation) completion),
                    ViewModelKt.getViewModelScope(screenShare));
            return true;
        }
        if (item.getItemId() == R.id.avatar_effect) {
            CallRepository calls = AppComponent.callRepository(WaApplication.getAppComponent(this));
            FetchAvatarEffectUseCase effects = new FetchAvatarEffectUseCase(new PersonalizedAvatarRepository(this));
            // Launched in the screen's lifecycle scope, so destroying the screen cancels the
            // fetch.
            Clock.launch((scope, completion) -> {
                Object effect = effects.fetchAvatarEffect((Continuation) completion);
                // Only a Bitmap result is shown in the call; any other result is returned
                // untouched.
                if (effect instanceof Bitmap) {
                    calls.engine.showAvatar((Bitmap) effect);
                }
                return effect;
            }, LifecycleOwnerKt.getLifecycleScope(this));
            return true;
        }
        if (item.getItemId() == R.id.adhoc_call) {
            new AdhocParticipantBottomSheet().show(getSupportFragmentManager(), "adhoc_participants");
            return true;
        }
        if (item.getItemId() == R.id.report_spam) {
            // The sheet gets the chat's jid for the report.
            ReportSpamDialogFragment.newInstance(getIntent().getStringExtra("jid")).show(getSupportFragmentManager(), "report_spam");
            return true;
        }
        if (item.getItemId() == R.id.community_members) {
            // The community screen reads the chat's jid from its "community" extra.
            startActivity(new Intent(this, CommunityHomeActivity.class).putExtra("community", getIntent().getStringExtra("jid")));
            return true;
        }
        if (item.getItemId() == R.id.sticker_create) {
            ((ConversationFragment) getSupportFragmentManager().findFragmentByTag(CONVERSATION_TAG)).createSticker();
            return true;
        }
        if (item.getItemId() == R.id.sticker_store_open) {
            startActivity(new Intent(this, StickerStoreActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.search_messages) {
            // Shows the search field and wires it the first time.
            showSearch();
            return true;
        }
        if (item.getItemId() == R.id.extensions_flow) {
            // The extension flow's sheet is created for the chat's jid.
            com.lanvedor.extensions.bloks.view.ExtensionsBottomsheetBaseContainer.newInstance(getIntent().getStringExtra("jid")).show(getSupportFragmentManager(), "extensions");
            return true;
        }
        if (item.getItemId() == R.id.request_payment) {
            com.lanvedor.order.smb.view.fragment.PaymentAmountDetectionBottomSheet sheet = new com.lanvedor.order.smb.view.fragment.PaymentAmountDetectionBottomSheet();
            // The sheet's user is the chat's jid, parsed by MessageQueue.toJid and set as a field
            // before show().
            sheet.userJid = MessageQueue.toJid(getIntent().getStringExtra("jid"));
            sheet.show(getSupportFragmentManager(), "payment_amount_detection");
            return true;
        }
        if (item.getItemId() == R.id.chat_orders) {
            com.lanvedor.order.smb.view.fragment.OrdersExpansionBottomSheet sheet = new com.lanvedor.order.smb.view.fragment.OrdersExpansionBottomSheet();
            // As for the payment sheet, the orders sheet is given the parsed chat jid before it is
            // shown.
            sheet.userJid = MessageQueue.toJid(getIntent().getStringExtra("jid"));
            sheet.show(getSupportFragmentManager(), "orders_expansion");
            return true;
        }
        if (item.getItemId() == R.id.poll_send) {
            // The poll screen gets the chat's jid under the same "jid" extra this screen uses.
            startActivity(new Intent(this, PollCreatorActivity.class).putExtra("jid", getIntent().getStringExtra("jid")));
            return true;
        }
        // Any other id, including those WaMenu.addEmojiMenu added, goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the search field over the chat: each query goes to SearchViewModel2, and the chat then
     * shows only its messages among the matches, or all of them again for an empty query.
     */
    public void showSearch() {
        // The field is made visible on every call, but the watcher and the observer are attached
        // only on the first, while searchViewModel is still null, so reopening search adds no
        // duplicate listeners.
        EditText search = findViewById(R.id.conversation_search);
        search.setVisibility(View.VISIBLE);
        if (searchViewModel == null) {
            searchViewModel = FileUtil.getProvider(this).get(SearchViewModel2.class);
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable text) {
                    // Every edit searches with the whole current text.
                    searchViewModel.performSearch(text.toString(), false);
                }
            });
            // The matches are turned into a set of message keys; then each row of
            // conversation_messages is checked against it through the IncomingMessageEvent in its
            // tag.
            searchViewModel.results.observe(this, matches -> {
                Set<FMessageKey> found = new HashSet<>();
                for (Object match : (List) matches) {
                    found.add(((IncomingMessageEvent) match).key);
                }
                LinearLayout messages = findViewById(R.id.conversation_messages);
                for (int i = 0; i < messages.getChildCount(); i++) {
                    Object message = messages.getChildAt(i).getTag();
                    // An empty query shows every row. Otherwise a row stays only if its tag is a
                    // message whose key was matched, so rows with no message tag, such as a bot's
                    // system message, are hidden. Example: matches {k2} over rows k1, k2 and an
                    // untagged row leave only k2 visible.
                    boolean shown = searchViewModel.query.isEmpty()
                            || (message instanceof IncomingMessageEvent && found.contains(((IncomingMessageEvent) message).key));
                    messages.getChildAt(i).setVisibility(shown ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

    /** The voice chat's subtitle is shown in the chat's bar only while the screen is in front. */
    @Override
    public void onResume() {
        super.onResume();
        // audioChat stays null until a voice-chat item is picked, so before that the screen's
        // lifecycle touches no call state.
        if (audioChat != null) {
            audioChat.setInBackground(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing marks the voice chat as in the background; onResume clears the mark again.
        if (audioChat != null) {
            audioChat.setInBackground(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the jid check, because the fragment below is added into its
        // conversation_container.
        setContentView(R.layout.conversation);
        String jid = getIntent().getStringExtra("jid");
        if (jid == null) {
            // A chat screen without its chat has nothing to show.
            finish();
            return;
        }
        // The title is the user part of the parsed jid, e.g. "user" for "user@server".
        setTitle(MessageQueue.toJid(jid).user);
        // A recreated screen already has its restored fragment under the tag, so none is added;
        // commitNow adds it at once, so it can be found by tag as soon as onCreate returns.
        if (getSupportFragmentManager().findFragmentByTag(CONVERSATION_TAG) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.conversation_container, new ConversationFragment(), CONVERSATION_TAG).commitNow();
        }
    }

    /**
     * The chat's menu has the emoji entries (reset the emoji file, search a web image) and blocks
     * the chat's business, with a reason picked from a list, reports the chat as spam, starts and
     * ends a voice chat with it, shares the screen in the call, shows the account's avatar in it, calls contacts picked from the chats, creates a poll in the chat, opens the business's form (its extension flow), searches the chat's messages, offers the chat's user a payment request and opens
     * the community of the chat's account.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The emoji entries come first. Every item below uses group 0 and order 0, so the menu
        // keeps the order of these add calls.
        WaMenu.addEmojiMenu(menu, this);
        menu.add(0, R.id.block_button, 0, R.string.block_business);
        menu.add(0, R.id.report_spam, 0, R.string.report_spam);
        menu.add(0, R.id.voice_chat, 0, R.string.voice_chat);
        menu.add(0, R.id.voice_chat_end, 0, R.string.voice_chat_end);
        menu.add(0, R.id.adhoc_call, 0, R.string.adhoc_call);
        menu.add(0, R.id.screen_share, 0, R.string.screen_share);
        menu.add(0, R.id.avatar_effect, 0, R.string.avatar_effect);
        menu.add(0, R.id.poll_send, 0, R.string.poll_create);
        menu.add(0, R.id.extensions_flow, 0, R.string.extensions_open);
        menu.add(0, R.id.search_messages, 0, R.string.search_messages);
        menu.add(0, R.id.request_payment, 0, R.string.payment_request_title);
        menu.add(0, R.id.chat_orders, 0, R.string.orders_title);
        menu.add(0, R.id.community_members, 0, R.string.community_groups);
        menu.add(0, R.id.sticker_create, 0, R.string.sticker_create);
        menu.add(0, R.id.sticker_store_open, 0, R.string.sticker_store);
        // The superclass result decides whether the menu is shown.
        return super.onCreateOptionsMenu(menu);
    }
}
