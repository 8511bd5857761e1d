package com.lanvedor;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanvedor.app.dialogs.ChannelDialog;
import com.lanvedor.app.menu.WaMenu;
import com.lanvedor.businesstools.BizToolsTabFragment;
import com.lanvedor.calling.callhistory.view.CallsHistoryFragmentV2;
import com.lanvedor.conversationslist.ConversationsFragment;
import com.lanvedor.settings.Settings;
import com.lanvedor.updates.ui.UpdatesFragment;
import com.lanvedor.subscription.awareness.viewmodel.HomePremiumAwarenessViewModel;
import com.lanvedor.w4y.R;

import app.core.ActivityBase2;
import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.ActivityInitUtils;
import app.core.ActivityInjector;
import app.core.FileUtil;
import app.core.FragmentActivityHost;
import app.core.HomeIntentAction;
import app.core.HomeIntentRouter;
import app.core.SearchTextListener;
import app.core.StatusExpirationListener;
import X.HomeTabPage;
import X.LazyContentHost;
import X.SearchQuery;
import X.TabHostCallback;
import X.TabVisibilityListener;

/**
 * The app's home screen and launcher. Its page is the business tools tab, which it attaches,
 * loads when the tab is selected and tells when the tab is shown; the tools are opened from there.
 */
public class HomeActivity extends ActivityBase2 implements TabHostCallback, FragmentActivityHost, StatusExpirationListener {
    /**
     * The tag of the business tools tab, by which a recreated home finds the restored tab.
     */
    public static final String BUSINESS_TAB_TAG = "com.lanvedor.HomeActivity.BizToolsTabFragment";

    /**
     * The tag of the chats tab.
     */
    public static final String CHATS_TAB_TAG = "com.lanvedor.HomeActivity.ConversationsFragment";

    /**
     * The tag HomeIntentAction adds an opened chat under.
     */
    public static final String CONVERSATION_TAG = "com.lanvedor.HomeActivity.ConversationFragment";

    /**
     * The tag of the updates tab (statuses and channels).
     */
    public static final String UPDATES_TAB_TAG = "com.lanvedor.HomeActivity.UpdatesFragment";

    /**
     * The tag of the calls tab.
     */
    public static final String CALLS_TAB_TAG = "com.lanvedor.HomeActivity.CallsHistoryFragmentV2";

    /**
     * Set on the first inject() call, so the components are applied once.
     */
    public boolean injected;

    /**
     * The id of the view that hosts the home's fragments, where HomeIntentAction adds an opened
     * chat; -1 until the layout is set.
     */
    public int requestCode = -1;

    /**
     * The business tools tab: a Fragment that is also a HomeTabPage, LazyContentHost and
     * TabVisibilityListener.
     */
    public Fragment businessTab;

    /**
     * The chats tab: the account's chats, hidden until its tab is picked.
     */
    public Fragment chatsTab;

    /**
     * Where an intent that reaches the home goes: another screen, or a chat shown here.
     */
    public HomeIntentRouter router = new HomeIntentRouter();

    /**
     * The updates tab, and the tab that is shown (the business tools tab at first).
     */
    public Fragment updatesTab;
    /** The calls tab: the account's calls' history. */
    public Fragment callsTab;
    public Fragment currentTab;

    /**
     * The latest expiry of the statuses that the updates tab lists, and their count.
     */
    public long latestStatusExpiry;
    public int statusCount;

    public HomeActivity() {
        ActivityInitUtils.registerActivity(this, 0);
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ActivityCImpl component = ActivityComponentProvider.getActivityComponent(this);
            ActivityCImpl.injectBaseActivity(component, this);
            ActivityInjector injector = component.activityInjector;
            ActivityInjector.injectActivity(component, injector, this, ActivityInjector.prepareActivity(component, injector, this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        requestCode = R.id.home_tab_container;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A recreated home gets the tab back from the fragment manager; only a new one adds it.
        Fragment tab = fragmentManager.findFragmentByTag(BUSINESS_TAB_TAG);
        if (tab == null) {
            tab = newBusinessTab();
            fragmentManager.beginTransaction().add(requestCode, tab, BUSINESS_TAB_TAG).commitNow();
        }
        businessTab = tab;
        Fragment updates = fragmentManager.findFragmentByTag(UPDATES_TAB_TAG);
        if (updates == null) {
            updates = new UpdatesFragment();
            fragmentManager.beginTransaction().add(requestCode, updates, UPDATES_TAB_TAG).hide(updates).commitNow();
        }
        updatesTab = updates;
        chatsTab = fragmentManager.findFragmentByTag(CHATS_TAB_TAG);
        if (chatsTab == null) {
            chatsTab = new ConversationsFragment();
            fragmentManager.beginTransaction().add(requestCode, chatsTab, CHATS_TAB_TAG).hide(chatsTab).commitNow();
        }
        callsTab = fragmentManager.findFragmentByTag(CALLS_TAB_TAG);
        if (callsTab == null) {
            callsTab = new CallsHistoryFragmentV2();
            fragmentManager.beginTransaction().add(requestCode, callsTab, CALLS_TAB_TAG).hide(callsTab).commitNow();
        }
        currentTab = businessTab;
        for (Fragment restored : new Fragment[] {chatsTab, updatesTab, callsTab}) {
            if (!restored.isHidden()) {
                currentTab = restored;
            }
        }
        ((HomeTabPage) updatesTab).attachTabHost(this);
        ((HomeTabPage) callsTab).attachTabHost(this);
        ((HomeTabPage) chatsTab).attachTabHost(this);
        ((HomeTabPage) businessTab).attachTabHost(this);
        findViewById(R.id.home_tab_chats).setOnClickListener(v -> showTab(chatsTab));
        findViewById(R.id.home_tab_updates).setOnClickListener(v -> showTab(updatesTab));
        findViewById(R.id.home_tab_calls).setOnClickListener(v -> showTab(callsTab));
        findViewById(R.id.home_tab_business).setOnClickListener(v -> showTab(businessTab));
        // The text typed in the home's search view goes to the shown tab (SearchTextListener 1).
        SearchTextListener.attach(findViewById(R.id.home_search), this, 1);
        ChannelDialog.checkChannelNotice(this);
        // The premium awareness: once, while the premium subscription is offered to the account.
        if (FileUtil.getProvider(this).get(HomePremiumAwarenessViewModel.class).showAwareness("home")) {
            navigator.showToast(1, R.string.premium_awareness_home);
        }
    }

    /**
     * An intent that reaches the running home (a chat to open, its jid in the extra "jid") is
     * handled by HomeIntentAction: the chat is shown over the tab.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        new HomeIntentAction(intent, 0, this).invoke();
    }

    /**
     * Before a chat is shown, the one shown before is removed.
     */
    public void prepareFragments() {
        Fragment shown = getSupportFragmentManager().findFragmentByTag(CONVERSATION_TAG);
        if (shown != null) {
            getSupportFragmentManager().beginTransaction().remove(shown).commitNow();
        }
    }

    /**
     * Before a chat is shown, the tab's search is cleared.
     */
    public void resetState() {
        onSearch("");
    }

    /**
     * Shows the tab: the tab that was shown is told it is left and hidden; the same tab again is
     * told it is reselected.
     */
    public void showTab(Fragment tab) {
        if (tab == currentTab) {
            tabPage().onTabReselected();
            return;
        }
        tabPage().onTabUnselected();
        ((TabVisibilityListener) currentTab).onVisibilityChanged(false);
        getSupportFragmentManager().beginTransaction().hide(currentTab).show(tab).commitNow();
        currentTab = tab;
        onAttached();
        selectTab();
    }

    /**
     * The business tools tab, made when the home is first created.
     */
    public Fragment newBusinessTab() {
        return new BizToolsTabFragment();
    }

    public HomeTabPage tabPage() {
        return (HomeTabPage) currentTab;
    }

    /**
     * A tab is attached, or shown: the action bar follows what the tab asks for, shown or hidden, with the
     * tab's subtitle.
     */
    @Override
    public void onAttached() {
        HomeTabPage page = tabPage();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (page.hasToolbar()) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
            actionBar.setSubtitle(page.getSubtitle());
        }
    }

    /**
     * The fragments are resumed here, with their views, so the tab is selected now; with the app
     * lock on, the lock screen opens over it.
     */
    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        selectTab();
        com.lanvedor.authentication.AppAuthenticationActivity.lockIfNeeded(this);
    }

    /**
     * Selects the shown tab: its content is loaded the first time (and again after its view was
     * recreated), then the tab is told it is shown.
     */
    public void selectTab() {
        LazyContentHost content = (LazyContentHost) currentTab;
        if (!content.isContentLoaded()) {
            content.loadContent();
        }
        ((TabVisibilityListener) currentTab).onVisibilityChanged(true);
    }

    @Override
    public void onExpirationChanged(long latestExpiry, int count) {
        latestStatusExpiry = latestExpiry;
        statusCount = count;
    }

    /**
     * The home's overflow menu opens the settings.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.menu_settings, 0, R.string.menu_settings);
        WaMenu.addMoreOptionsMenu(menu, this);
        WaMenu.addDndModeItem(menu, this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_settings) {
            startActivity(new Intent(this, Settings.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The text typed in the home's search view goes to the tab, when the tab has a search.
     */
    public void onSearch(String text) {
        HomeTabPage page = tabPage();
        if (page.hasSearch()) {
            page.onSearchQueryChanged(new SearchQuery(text));
        }
    }
}
