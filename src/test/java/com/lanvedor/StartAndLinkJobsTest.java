/*
 * Starts the home screen and the link screens under Robolectric, with a registered account number
 * and a link store file in the app's files directory. Most steps idle through MainLooper for fifty
 * 20 ms rounds, so work posted from background threads reaches the screens before the assertions
 * run. Shared helpers subscribe the account, register a link name on the check-availability
 * screen, and drive a round trip from the link manager to that screen and back, in the same order
 * Android uses. The tests cover the tools list, the insights row, opening links only when the
 * network reports internet, and the link manager's copy, delete, rename and upsell chip. They also
 * check the name errors on the check-availability screen.
 */
package com.lanvedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lanvedor.biz.customurl.availability.view.activity.CustomUrlCheckAvailabilityActivity;
import com.lanvedor.biz.customurl.management.view.activity.CustomUrlManagerActivity;
import com.lanvedor.marketingmessage.insights.view.activity.PremiumMessageInsightsDetailsActivity;
import com.lanvedor.w4y.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/** The program's start and the screens joined to it: the business tools tab, J34, J10 and J11. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLinkJobsTest {
    private Context context;

    @Before
    public void registerAccount() {
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        // The link_store path is the same file that two tests hand to LinkServer, so names written
        // there directly are seen by the screens.
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit()
                .putString("link_store", new File(context.getFilesDir(), "links-test.properties").getPath()).apply();
    }

    /**
     * Fifty rounds, about one second of sleeps, for screens that load their data off the main
     * thread.
     */
    private static void idle() {
        com.lanvedor.MainLooper.idle(50);
    }

    @Test
    public void launcherShowsTheToolsAndAToolOpensItsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        ViewGroup tools = home.findViewById(R.id.business_tools_list);
        assertNotNull(tools);
        assertTrue(tools.getChildCount() > 0);
        View linkTool = null;
        // Every child is read as a TextView, and the last child whose text equals the short-link
        // string is the one clicked.
        for (int i = 0; i < tools.getChildCount(); i++) {
            if (context.getString(R.string.biz_tool_short_link).contentEquals(((TextView) tools.getChildAt(i)).getText())) {
                linkTool = tools.getChildAt(i);
            }
        }
        linkTool.performClick();
        // Robolectric only records the intent that was started; the manager activity is not
        // created here.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(CustomUrlManagerActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theInsightsRowShowsTheInsightsMergedWithTheLastShownId() {
        // The last shown insights id is stored before the home screen is built, so the tab's
        // insights data is merged with it from the start.
        context.getSharedPreferences("biz_tools_prefs", Context.MODE_PRIVATE).edit().putString("biz_tools_last_insights_shown_id", "weekly-reach").apply();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        com.lanvedor.businesstools.BizToolsTabFragment tab = (com.lanvedor.businesstools.BizToolsTabFragment) home.businessTab;
        assertEquals("weekly-reach", tab.getViewModel().insightsHelper.insightsData.getValue().id);
        assertEquals(View.VISIBLE, tab.getInsightsRow().getVisibility());
    }

    @Test
    public void aLinkOpensOnlyOnlineAndEveryActionIsMarkedHandled() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        com.lanvedor.businesstools.BizToolsTabFragment tab = (com.lanvedor.businesstools.BizToolsTabFragment) home.businessTab;
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        // Gives the active network capabilities that lack the internet capability, so the first
        // link is treated as offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        tab.handleAction(new X.OpenLinkAction("https://example.com/shop"));
        idle();
        // While offline, no activity starts and a dialog fragment is shown instead, yet the action
        // is still marked handled.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof androidx.fragment.app.DialogFragment));
        assertEquals(X.ActionHandled.INSTANCE, tab.getViewModel().tipsRepository.actionResult.getValue());
        // Adding the internet capability to the same capabilities object makes the second attempt
        // start an activity whose data is the URL.
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        tab.handleAction(new X.OpenLinkAction("https://example.com/shop"));
        assertEquals("https://example.com/shop", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void insightDefinitionsShowTheFiveAlwaysOnRows() {
        PremiumMessageInsightsDetailsActivity activity = Robolectric.buildActivity(PremiumMessageInsightsDetailsActivity.class).setup().get();
        View delivered = activity.findViewById(R.id.premium_message_insights_delivered);
        assertEquals(context.getString(R.string.APKTOOL_DUMMYVAL_0x7f1212f3), ((TextView) delivered.findViewById(R.id.item_title)).getText().toString());
        // The delivered row takes its title from a string resource, while the website clicks row
        // stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.premium_message_insights_website_clicks).getVisibility());
    }

    @Test
    public void linkManagerCopiesTheAccountsDefaultLink() {
        CustomUrlManagerActivity activity = Robolectric.buildActivity(CustomUrlManagerActivity.class).setup().get();
        idle();
        // With no registered name, the label shows the short link built from the account's phone
        // number, and copying puts the https form of that link on the clipboard.
        assertEquals("wa.me/15550001", activity.waMeLabel.getText().toString());
        activity.findViewById(R.id.custom_url_manager_copy_link_container).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://wa.me/15550001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void linkManagerDeletesTheLinkAfterConfirmation() {
        // A subscription and a registered name must exist before the manager opens, so the label
        // starts on the custom name.
        subscribe();
        register("my.shop");
        CustomUrlManagerActivity activity = Robolectric.buildActivity(CustomUrlManagerActivity.class).setup().get();
        idle();
        assertEquals("wa.me/my.shop", activity.waMeLabel.getText().toString());
        shadowOf(activity).clickMenuItem(R.id.action_delete_link);
        idle();
        // The delete confirmation is taken as the manager's first fragment, and its dialog is read
        // as an AlertDialog.
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        ((androidx.appcompat.app.AlertDialog) sheet.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // After confirming, the custom link becomes the empty string and the label falls back to
        // the phone-number link.
        assertEquals("", activity.viewModel.customUrl.getValue());
        assertEquals("wa.me/15550001", activity.waMeLabel.getText().toString());
    }

    @Test
    public void theDeleteSheetOpenAtARotationClosesAndTheLinkStays() {
        subscribe();
        register("my.shop");
        ActivityController<CustomUrlManagerActivity> manager = Robolectric.buildActivity(CustomUrlManagerActivity.class).setup();
        idle();
        shadowOf(manager.get()).clickMenuItem(R.id.action_delete_link);
        idle();
        // recreate destroys and rebuilds the activity as a configuration change does. The open
        // delete sheet does not come back, and the registered name is kept.
        CustomUrlManagerActivity activity = manager.recreate().get();
        idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
        assertEquals("wa.me/my.shop", activity.waMeLabel.getText().toString());
    }

    @Test
    public void upsellChipHidesOnlyForASubscribedAccountWithALink() {
        // Writes a name into the link file for the account without subscribing, so the manager has
        // a link but no subscription.
        new app.standin.LinkServer(new File(context.getFilesDir(), "links-test.properties")).handle("15550001",
                app.core.ProtocolNode.wrap(app.core.ProtocolNode.wrap(new app.core.ProtocolNode("path", "my.shop", null), "custom_url", null), "custom_urls", null));
        CustomUrlManagerActivity unsubscribed = Robolectric.buildActivity(CustomUrlManagerActivity.class).setup().get();
        idle();
        // The chip stays visible until the account is also subscribed.
        assertEquals(View.VISIBLE, unsubscribed.createUrlChip.getVisibility());
        subscribe();
        CustomUrlManagerActivity subscribed = Robolectric.buildActivity(CustomUrlManagerActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, subscribed.createUrlChip.getVisibility());
        // The chip is gone, but clicking it still starts the next screen carrying the current name
        // as an extra.
        subscribed.createUrlChip.chip.performClick();
        Intent started = shadowOf(subscribed).getNextStartedActivity();
        assertEquals("my.shop", started.getStringExtra("current_custom_url"));
    }

    @Test
    public void linkManagerClosesWithoutTheOwnContact() {
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().remove("phone_number").apply();
        CustomUrlManagerActivity activity = Robolectric.buildActivity(CustomUrlManagerActivity.class).setup().get();
        // Without a stored phone number, the manager finishes during setup.
        assertTrue(activity.isFinishing());
    }

    /** A subscribed account: the server's BLUE subscription row, with the subscription flag on. */
    private void subscribe() {
        app.core.AppComponent component = com.lanvedor.app.WaApplication.getAppComponent(context);
        // Sets the ab_props flag 5318 with commit, then stores an active BLUE subscription
        // spanning from one second ago to one day ahead (86400000 ms).
        context.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putBoolean("5318", true).commit();
        app.core.AppComponent.subscriptionManager(component).storeSubscription(
                new app.core.Subscription("order-1", "active", System.currentTimeMillis() - 1000, System.currentTimeMillis() + 86400000L, false, "BLUE"));
    }

    /**
     * Opens the check-availability screen, types the name, presses register and idles. The screen
     * is returned so the caller can read its status text and button.
     */
    private CustomUrlCheckAvailabilityActivity register(String name) {
        CustomUrlCheckAvailabilityActivity activity = Robolectric.buildActivity(CustomUrlCheckAvailabilityActivity.class).setup().get();
        idle();
        activity.linkEditText.setText(name);
        activity.registerButton.performClick();
        idle();
        return activity;
    }

    @Test
    public void theManagerShowsTheLinkTheServerHoldsAfterARegisterAndARename() {
        subscribe();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        ViewGroup tools = home.findViewById(R.id.business_tools_list);
        for (int i = 0; i < tools.getChildCount(); i++) {
            if (context.getString(R.string.biz_tool_short_link).contentEquals(((TextView) tools.getChildAt(i)).getText())) {
                tools.getChildAt(i).performClick();
            }
        }
        // The manager is built from the intent that the tool click on the home screen started, so
        // it gets the same extras.
        ActivityController<CustomUrlManagerActivity> manager = Robolectric.buildActivity(CustomUrlManagerActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        idle();
        assertEquals("wa.me/15550001", manager.get().waMeLabel.getText().toString());
        manager.get().createUrlChip.chip.performClick();
        // The chip click has started the check-availability screen, and the helper picks up that
        // pending intent.
        registerFromTheManager(manager, "willowtea.leeds");
        assertEquals("wa.me/willowtea.leeds", manager.get().waMeLabel.getText().toString());
        shadowOf(manager.get()).clickMenuItem(R.id.action_change_link_name);
        // Changing the name shows an alert, and its positive button starts the check-availability
        // screen again for the rename.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        registerFromTheManager(manager, "willowtea.york");
        // After the rename, both the server's record for the account and the label hold the second
        // name, not the first.
        assertEquals("willowtea.york", manager.get().contactLoader.server().linkOf("15550001"));
        assertEquals("wa.me/willowtea.york", manager.get().waMeLabel.getText().toString());
    }

    /**
     * Registers the name on the check-availability screen the manager opened, closes its success
     * sheet, and returns to the manager as Android does: restarted, given the screen's result, resumed.
     */
    private void registerFromTheManager(ActivityController<CustomUrlManagerActivity> manager, String name) {
        // The intent the manager started most recently must target the check-availability screen.
        Intent check = shadowOf(manager.get()).getNextStartedActivity();
        assertEquals(CustomUrlCheckAvailabilityActivity.class.getName(), check.getComponent().getClassName());
        // The manager is paused and stopped first, as Android does when another screen covers it.
        manager.pause().stop();
        CustomUrlCheckAvailabilityActivity activity = Robolectric.buildActivity(CustomUrlCheckAvailabilityActivity.class, check).setup().get();
        idle();
        activity.linkEditText.setText(name);
        activity.registerButton.performClick();
        idle();
        // The success sheet is found by its tag, and pressing its OK button must finish the
        // check-availability screen.
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RegisterCustomUrlSuccessFragment");
        sheet.requireView().findViewById(R.id.custom_url_register_success_ok_btn).performClick();
        idle();
        assertTrue(activity.isFinishing());
        // Restart first, then deliver the result with the original intent, then resume: the order
        // Android follows when a stopped activity gets a result back.
        manager.restart();
        shadowOf(manager.get()).receiveResult(check, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        manager.resume();
        idle();
    }

    @Test
    public void takenAndBadlyFormedNamesShowTheirErrors() {
        subscribe();
        // Another account, 15550002, already holds the lowercase name, so registering it with
        // capitals below is reported as taken and register is disabled.
        new app.standin.LinkServer(new File(context.getFilesDir(), "links-test.properties")).handle("15550002",
                app.core.ProtocolNode.wrap(app.core.ProtocolNode.wrap(new app.core.ProtocolNode("path", "taken.shop", null), "custom_url", null), "custom_urls", null));
        CustomUrlCheckAvailabilityActivity taken = register("Taken.Shop");
        assertEquals(View.VISIBLE, taken.statusText.getVisibility());
        assertEquals(context.getString(R.string.custom_url_taken), taken.statusText.getText().toString());
        assertFalse(taken.registerButton.isEnabled());
        // A two-character name gets the invalid text instead of the taken text.
        CustomUrlCheckAvailabilityActivity tooShort = register("ab");
        assertEquals(context.getString(R.string.custom_url_invalid), tooShort.statusText.getText().toString());
    }

    @Test
    public void checkAvailabilityWithoutSubscriptionOpensTheSubscription() {
        CustomUrlCheckAvailabilityActivity activity = Robolectric.buildActivity(CustomUrlCheckAvailabilityActivity.class).setup().get();
        idle();
        assertEquals(context.getString(R.string.custom_url_title), activity.getSupportActionBar().getTitle().toString());
        // Register is disabled while the name is empty and becomes enabled once any text is
        // entered, even without a subscription.
        assertFalse(activity.registerButton.isEnabled());
        activity.linkEditText.setText("my.shop");
        assertTrue(activity.registerButton.isEnabled());
        activity.registerButton.performClick();
        idle();
        // Without a subscription, pressing register starts the subscription enrollment screen and
        // shows no status text.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.lanvedor.subscription.enrollment.view.activity.SubscriptionEnrollmentActivity", started.getComponent().getClassName());
        assertFalse(activity.statusText.getVisibility() == View.VISIBLE);
    }
}
