/*
 * Checks three rules in isolation: whether the quick-action bar is shown or hidden, the visibility
 * values of the bot conversation title, and the embodiment products count read from ab_props. The
 * bar view model gets its preferences, chat cache, config and analytics through suppliers and runs
 * on Unconfined dispatchers. That lets load start viewModel.load, cancel it, and read the latest
 * state from the replay cache, all in the same call. The setup seeds two ab_props values, and some
 * tests change more keys in the same AbProps preferences before loading again.
 */
package com.lanvedor.quickactionbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import android.view.View;

import com.lanvedor.bonsai.BonsaiConversationTitleViewModel;
import com.lanvedor.bonsai.embodiment.BotEmbodimentViewModel;
import com.lanvedor.jid.UserJid;
import com.lanvedor.quickactionbar.viewmodel.QuickActionBarViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.AbProps;
import app.core.AbPropsConfig;
import app.core.BotEmbodimentProductsProvider;
import app.core.BotInfoProvider;
import app.core.ContactInfo;
import app.core.Dispatcher;
import app.core.EventRegistry;
import app.core.GalleryItemModel;
import app.core.MediaPlayerState;
import app.core.Result;
import app.core.SubtitleType;
import app.core.TitlePosition;
import app.core.UserJid2;
import core.ActionBarAnalytics;
import core.ActionBarEmpty;
import core.ActionBarLoaded;
import core.ChatCache;
import core.EmptyComponentData;
import core.QuickActionBarRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/** J50's quick-action bar rules, J51's bot title rules and embodiment products config. */
@RunWith(RobolectricTestRunner.class)
public class QuickActionBarAndBotRulesTest {
    private static final UserJid2 CHAT = new UserJid2("15551234567", "s.whatsapp.net");
    private Context context;
    private AbProps abProps;
    private GalleryItemModel userPrefs;
    private QuickActionBarRepository repository;
    private QuickActionBarViewModel viewModel;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        abProps = new AbProps(context);
        // These two values hold for every test; with them, two components are enough to show the
        // bar and one is not.
        abProps.values.edit().putBoolean("6184", true).putInt("5867", 2).apply();
        userPrefs = new GalleryItemModel();
        repository = new QuickActionBarRepository();
        // Both dispatchers are Unconfined, so coroutine work inside the view model starts in the
        // calling frame instead of being posted elsewhere.
        viewModel = new QuickActionBarViewModel(repository, () -> userPrefs, ChatCache::new, () -> new AbPropsConfig(abProps), ActionBarAnalytics::new,
                Dispatchers.getUnconfined(), Dispatchers.getUnconfined());
    }

    private static List<Result> components(int count) {
        List<Result> components = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Result component = new Result();
            // Each component gets the label "option-i" and its index, so components(2) yields
            // option-0 and option-1.
            component.data = new EmptyComponentData("option-" + i, null, i);
            components.add(component);
        }
        return components;
    }

    /** Loads the chat's bar, lets the components arrive and returns the latest update. */
    private Object load(List<Result> components) {
        repository.components.setValue(components);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        // In the Unconfined scope, launch runs viewModel.load directly until it first suspends;
        // the job is then cancelled so nothing keeps collecting after the state is read.
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> viewModel.load(CHAT, continuation));
        job.cancel(null);
        List<?> replay = viewModel.getActionBarState().getReplayCache();
        // The last replay entry is the most recent state; an empty replay cache would make the
        // index -1 and throw.
        return replay.get(replay.size() - 1);
    }

    @Test
    public void enoughComponentsShowTheBarWithItsClosingEntry() {
        ActionBarLoaded loaded = (ActionBarLoaded) load(components(2));
        // The two loaded components plus one EmptyComponentData added at the end give three
        // entries.
        assertEquals(3, loaded.getComponents().size());
        assertTrue(loaded.getComponents().get(2) instanceof EmptyComponentData);
    }

    @Test
    public void tooFewComponentsABusinessChatOrAFlagHideTheBar() {
        assertSame(ActionBarEmpty.INSTANCE, load(components(1)));
        // The 6073 flag alone hides a bar that two components would otherwise show; it is reset so
        // that only the business contact hides the third case.
        abProps.values.edit().putBoolean("6073", true).apply();
        assertSame(ActionBarEmpty.INSTANCE, load(components(2)));
        abProps.values.edit().putBoolean("6073", false).apply();
        ContactInfo business = new ContactInfo(CHAT);
        business.business = true;
        // Marking the chat's contact as a business hides the bar even with three components.
        userPrefs.chats.putChat(business);
        assertSame(ActionBarEmpty.INSTANCE, load(components(3)));
    }

    @Test
    public void theBotTitleFollowsItsRulesWhenItsOwnChatChanges() {
        BonsaiConversationTitleViewModel model = new BonsaiConversationTitleViewModel(new MediaPlayerState(), new BotInfoProvider(), new EventRegistry());
        model.botJid = CHAT;
        model.botListener.onMessageChanged(CHAT, false);
        assertEquals(View.VISIBLE, model.titleAlpha.getValue());
        // tapToInfoText is checked only after the main looper has run three seconds past the
        // message change.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(SubtitleType.AI, model.tapToInfoText.getValue());

        UserJid bot = new UserJid("assistant", "bot");
        model.botJid = bot;
        model.alignment = TitlePosition.CENTER;
        // After botJid changes, a message for CHAT leaves the title visible, while a message for
        // the new bot hides the title and shows the info label.
        model.botListener.onMessageChanged(CHAT, false);
        assertEquals(View.VISIBLE, model.titleAlpha.getValue());
        model.botListener.onMessageChanged(bot, false);
        assertEquals(View.GONE, model.titleAlpha.getValue());
        assertEquals(View.INVISIBLE, model.titleVisibility.getValue());
        assertEquals(View.VISIBLE, model.infoAlpha.getValue());

        model.isExpanded = true;
        // Expanding and then recomputing hides both the subtitle and the info label.
        model.updateVisibility();
        assertEquals(View.GONE, model.subtitleVisibility.getValue());
        assertEquals(View.GONE, model.infoAlpha.getValue());
    }

    @Test
    public void theEmbodimentProductsAreReadFromTheConfigEachTime() {
        Dispatcher config = new Dispatcher();
        BotEmbodimentProductsProvider products = new BotEmbodimentProductsProvider(new BotEmbodimentViewModel(config));
        // commit writes synchronously and the provider is called after each write; getting 5 on
        // the second call shows the value is read on each invoke, not fixed at construction.
        context.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putInt("5116", 3).commit();
        assertEquals(3, products.invoke());
        context.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putInt("5116", 5).commit();
        assertEquals(5, products.invoke());
    }
}
