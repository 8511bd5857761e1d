/*
 * Walks the premium (marketing) message screens: the list opened from the home screen's business
 * tools, insights, preview, rename, delete, the composer, the audience and contact selectors with
 * their sending limit and labels, review and payment, the daily campaign limit, and account
 * settings. Before each test, registerAccount writes the account number and the temporary folder
 * into shared preferences and then creates the test's own PremiumMessageStore. Most tests save a
 * message through that store, build a screen with forMessage so it carries the message id, and
 * call idle after each action so background loads reach the views. The helpers chatWith,
 * chooseRecipients and credit set up customers, recipients and balance directly through the store
 * or the server, without going through the screens.
 */
package com.lanvedor.marketingmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BusinessAddressStore;
import app.core.NodeAttribute;
import app.core.ProtocolNode;
import app.core.PremiumMessage;
import app.core.PremiumMessageStore;

import com.lanvedor.HomeActivity;
import com.lanvedor.marketingmessage.accountsettings.onboarding.view.fragment.MarketingMessagesOnboardingEmailInputFragment;
import com.lanvedor.marketingmessage.accountsettings.view.activity.PremiumMessagePaymentHubWebViewActivity;
import com.lanvedor.marketingmessage.accountsettings.view.activity.PremiumMessagesAccountSettingsActivity;
import com.lanvedor.marketingmessage.review.view.activity.PremiumMessagePaymentWebViewActivity;
import com.lanvedor.marketingmessage.review.view.activity.PremiumMessagesReviewActivity;
import com.lanvedor.marketingmessage.audienceselector.view.activity.PremiumMessagesAudienceSelectorActivity;
import com.lanvedor.marketingmessage.contactpicker.view.activity.PremiumMessageContactSelectorActivity;
import com.lanvedor.marketingmessage.create.view.activity.PremiumMessagesComposerActivity;
import com.lanvedor.marketingmessage.create.view.fragment.PremiumMessageComposerBodyTextInputFragment;
import com.lanvedor.marketingmessage.insights.view.activity.PremiumMessagePreviewActivity;
import com.lanvedor.marketingmessage.insights.view.activity.PremiumMessagesInsightsActivity;
import com.lanvedor.marketingmessage.insights.view.fragment.PremiumMessageRenameDialogFragment;
import com.lanvedor.marketingmessage.main.view.activity.PremiumMessagesMainActivity;
import com.lanvedor.w4y.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The premium-message jobs: the list from the tools tab, J33 insights, J35 preview, J37 audience and its search, J41 rename. */
@RunWith(RobolectricTestRunner.class)
public class PremiumMessagesJobsTest {
    /**
     * A new folder for each test holds the server's data, so messages, recipients and balances
     * never leak between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Context context;
    private PremiumMessageStore store;

    @Before
    public void registerAccount() {
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("data_dir", folder.getRoot().getPath()).apply();
        // The store is created only after both preferences are written, and the test reads and
        // writes data through it alongside the screens.
        store = new PremiumMessageStore(new BusinessAddressStore(context));
    }

    /** Lets background loads finish and their posted values reach the screens. */
    public static void idle() {
        // Twenty-five rounds of the app's main-looper idling. Some steps call this more than once
        // when their work posts further work.
        com.lanvedor.MainLooper.idle(25);
    }

    private static Intent forMessage(Context context, Class<?> screen, String messageId) {
        // Every message screen here finds its message through this string extra, so the tests pass
        // the id returned by store.save.
        return new Intent(context, screen).putExtra("extra_premium_message_id", messageId);
    }

    /** Starts the launcher and taps the premium messages among the business tools; the list they open. */
    private PremiumMessagesMainActivity openListFromTheLauncher() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        ViewGroup tools = home.findViewById(R.id.business_tools_list);
        // Every business tool row is checked, and only the one whose text equals the premium
        // messages string is clicked. If none matches, nothing starts, getNextStartedActivity
        // returns null, and the class name check below throws.
        for (int i = 0; i < tools.getChildCount(); i++) {
            if (context.getString(R.string.biz_tool_premium_messages).contentEquals(((TextView) tools.getChildAt(i)).getText())) {
                tools.getChildAt(i).performClick();
            }
        }
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PremiumMessagesMainActivity.class.getName(), started.getComponent().getClassName());
        PremiumMessagesMainActivity list = Robolectric.buildActivity(PremiumMessagesMainActivity.class, started).setup().get();
        idle();
        return list;
    }

    @Test
    public void theToolsTabOpensTheListAndAMessageOpensItsInsights() {
        PremiumMessage saved = store.save(null, "Spring sale", "20% off this week", null, null);
        PremiumMessagesMainActivity list = openListFromTheLauncher();
        // With one saved message the list shows one row, and the row's title is the message name,
        // not its body.
        assertEquals(1, list.messageList.getChildCount());
        View row = list.messageList.getChildAt(0);
        assertEquals("Spring sale", ((TextView) row.findViewById(R.id.item_title)).getText().toString());
        row.performClick();
        Intent insights = shadowOf(list).getNextStartedActivity();
        assertEquals(PremiumMessagesInsightsActivity.class.getName(), insights.getComponent().getClassName());
        // The insights screen receives the same id that save returned.
        assertEquals(saved.messageId, insights.getStringExtra("extra_premium_message_id"));
    }

    @Test
    public void insightsShowTheMessageAndItsCountsAndUpGoesToTheList() {
        PremiumMessage saved = store.save(null, "Spring sale", "20% off this week", null, null);
        PremiumMessagesInsightsActivity activity = Robolectric.buildActivity(PremiumMessagesInsightsActivity.class,
                forMessage(context, PremiumMessagesInsightsActivity.class, saved.messageId)).setup().get();
        idle();
        // The bubble shows the body text, and the insights list has five rows.
        assertEquals("20% off this week", ((TextView) activity.messageBubbleLayout.findViewById(R.id.message_text)).getText().toString());
        RecyclerView rows = activity.findViewById(R.id.rambutan_insights_recycler_view);
        assertEquals(5, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.sendMessageButton.getVisibility());
        assertTrue(shadowOf(activity).getOptionsMenu().findItem(R.id.edit).isVisible());
        // Tapping the bubble opens the preview.
        activity.messageBubbleLayout.performClick();
        assertEquals(PremiumMessagePreviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Edit finishes the insights screen and starts the composer. A composer built from that
        // intent loads the stored body and is in editing mode.
        shadowOf(activity).clickMenuItem(R.id.edit);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertTrue(activity.isFinishing());
        PremiumMessagesComposerActivity composer = Robolectric.buildActivity(PremiumMessagesComposerActivity.class, edit).setup().get();
        idle();
        assertEquals("20% off this week", composer.messageComposerContent.bodyTextView.getText().toString());
        assertTrue(composer.isEditing);
        // Up is clicked on the same, already finishing activity object; Robolectric still runs its
        // menu handler, and that handler starts the main list.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(PremiumMessagesMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void renameRefusesAnEmptyOrTooLongNameOnceAndStoresAGoodOne() {
        PremiumMessage saved = store.save(null, "Spring sale", "20% off this week", null, null);
        PremiumMessagesInsightsActivity activity = Robolectric.buildActivity(PremiumMessagesInsightsActivity.class,
                forMessage(context, PremiumMessagesInsightsActivity.class, saved.messageId)).setup().get();
        idle();
        shadowOf(activity).clickMenuItem(R.id.rename);
        idle();
        PremiumMessageRenameDialogFragment dialog = (PremiumMessageRenameDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("rename");
        AlertDialog alert = (AlertDialog) dialog.getDialog();
        // A name of spaces only is refused with an error on the field, and the dialog stays open.
        dialog.nameField.setText("   ");
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(dialog.nameField.getError());
        assertTrue(alert.isShowing());
        // This 46-character name is refused too and the dialog stays open. The 11-character
        // "Summer sale" is accepted, closes the dialog, updates the store and changes the screen
        // title.
        dialog.nameField.setText("This name is far longer than thirty characters");
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(alert.isShowing());
        dialog.nameField.setText("Summer sale");
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(alert.isShowing());
        assertEquals("Summer sale", store.get(saved.messageId).messageName);
        assertEquals("Summer sale", activity.getTitle().toString());
    }

    @Test
    public void deleteAfterConfirmationRemovesTheMessageAndClosesTheScreen() {
        PremiumMessage saved = store.save(null, "Spring sale", "20% off this week", null, null);
        PremiumMessagesInsightsActivity activity = Robolectric.buildActivity(PremiumMessagesInsightsActivity.class,
                forMessage(context, PremiumMessagesInsightsActivity.class, saved.messageId)).setup().get();
        idle();
        shadowOf(activity).clickMenuItem(R.id.delete);
        // The confirmation is the latest dialog. Its positive button removes the message, so
        // store.get returns null, and the screen finishes.
        AlertDialog confirm = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(store.get(saved.messageId));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void previewShowsTheMessageOverTheChatWallpaper() {
        // Saved with a media URI and one button. The preview bubble then holds three children, and
        // the third is a Button labelled with the text before the tab.
        PremiumMessage saved = store.save(null, "Spring sale", "20% off this week", "content://media/photo.jpg", "Order\thttps://example.org/order");
        PremiumMessagePreviewActivity activity = Robolectric.buildActivity(PremiumMessagePreviewActivity.class,
                forMessage(context, PremiumMessagePreviewActivity.class, saved.messageId)).setup().get();
        idle();
        // The wallpaper view has a background set.
        assertNotNull(activity.wallPaperView.getBackground());
        assertEquals("20% off this week", ((TextView) activity.messageBubbleLayout.findViewById(R.id.message_text)).getText().toString());
        assertEquals(3, activity.messageBubbleLayout.getChildCount());
        android.widget.Button button = (android.widget.Button) activity.messageBubbleLayout.getChildAt(2);
        assertEquals("Order", button.getText().toString());
    }

    @Test
    public void editingAMessageShowsItsButtonAndSavingKeepsItOrReplacesIt() {
        PremiumMessage saved = store.save(null, "Spring sale", "20% off this week", null, "Order\thttps://example.org/order");
        PremiumMessagesInsightsActivity insights = Robolectric.buildActivity(PremiumMessagesInsightsActivity.class,
                forMessage(context, PremiumMessagesInsightsActivity.class, saved.messageId)).setup().get();
        idle();
        shadowOf(insights).clickMenuItem(R.id.edit);
        Intent edit = shadowOf(insights).getNextStartedActivity();
        PremiumMessagesComposerActivity composer = Robolectric.buildActivity(PremiumMessagesComposerActivity.class, edit).setup().get();
        idle();
        // The composer shows the stored button's label. Pressing next without changes stores the
        // buttons string unchanged.
        assertEquals("Order", composer.messageComposerContent.buttonTextView.getText().toString());
        composer.stepGuide.nextStepMessageButton.performClick();
        idle();
        assertEquals("Order\thttps://example.org/order", store.get(saved.messageId).buttons);

        // A second composer built from the same edit intent loads the stored message again, with
        // its button.
        PremiumMessagesComposerActivity again = Robolectric.buildActivity(PremiumMessagesComposerActivity.class, edit).setup().get();
        idle();
        again.messageComposerContent.interactiveEditIconImageButton.performClick();
        idle();
        app.core.PremiumMessageInteractivityDialogHelper.ButtonDialog dialog = (app.core.PremiumMessageInteractivityDialogHelper.ButtonDialog)
                again.getSupportFragmentManager().findFragmentByTag("PremiumMessageInteractivityDialog");
        assertEquals("Order", dialog.labelInput.getText().toString());
        dialog.labelInput.setText("Book");
        dialog.urlInput.setText("https://example.org/book");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Book", again.messageComposerContent.buttonTextView.getText().toString());
        again.stepGuide.nextStepMessageButton.performClick();
        idle();
        assertEquals("Book\thttps://example.org/book", store.get(saved.messageId).buttons);
    }

    @Test
    public void composerRefusesAnEmptyBodyOnceThenSavesTheMessageAndGoesOnToTheAudience() throws Exception {
        // Built without an intent, the list screen can still start a new message.
        PremiumMessagesMainActivity list = Robolectric.buildActivity(PremiumMessagesMainActivity.class).setup().get();
        list.findViewById(R.id.premium_messages_new).performClick();
        Intent compose = shadowOf(list).getNextStartedActivity();
        PremiumMessagesComposerActivity composer = Robolectric.buildActivity(PremiumMessagesComposerActivity.class, compose).setup().get();
        // With an empty body, next starts nothing and stores nothing.
        composer.stepGuide.nextStepMessageButton.performClick();
        idle();
        assertNull(shadowOf(composer).getNextStartedActivity());
        assertTrue(store.list().isEmpty());

        // Tapping the body opens an input dialog. Its positive button copies the typed text into
        // the composer's body view.
        composer.messageComposerContent.bodyTextViewContainer.performClick();
        idle();
        PremiumMessageComposerBodyTextInputFragment input = (PremiumMessageComposerBodyTextInputFragment)
                composer.getSupportFragmentManager().findFragmentByTag("PremiumMessageComposerBodyTextInputFragment");
        input.bodyInput.setText("Our spring sale starts today");
        ((AlertDialog) input.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Our spring sale starts today", composer.messageComposerContent.bodyTextView.getText().toString());

        // The file holds only three bytes and is not a real image; the test checks only that its
        // URI is carried along.
        java.io.File photo = folder.newFile("photo.png");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        composer.messageComposerContent.mediaImageViewContainer.performClick();
        idle();
        android.widget.ListView items = ((AlertDialog) ((androidx.fragment.app.DialogFragment) composer.getSupportFragmentManager()
                .findFragmentByTag("PremiumMessageMediaPickerBottomSheet")).getDialog()).getListView();
        // The first option of the media sheet starts a GET_CONTENT request for a result. The view
        // passed in comes from the adapter, because a null view is not used here.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        idle();
        Intent gallery = shadowOf(composer).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // Returning the file URI removes the sheet and sets the view model's media URI.
        shadowOf(composer).receiveResult(gallery, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        idle();
        assertNull(composer.getSupportFragmentManager().findFragmentByTag("PremiumMessageMediaPickerBottomSheet"));
        assertEquals(android.net.Uri.fromFile(photo), composer.viewModel.mediaUri);

        // Next now saves the body and the media and starts the audience selector with the new
        // message's id.
        composer.stepGuide.nextStepMessageButton.performClick();
        idle();
        PremiumMessage saved = store.list().get(0);
        assertEquals("Our spring sale starts today", saved.body);
        assertEquals(android.net.Uri.fromFile(photo), saved.mediaUri);
        Intent audience = shadowOf(composer).getNextStartedActivity();
        assertEquals("com.lanvedor.marketingmessage.audienceselector.view.activity.PremiumMessagesAudienceSelectorActivity", audience.getComponent().getClassName());
        assertEquals(saved.messageId, audience.getStringExtra("extra_premium_message_id"));
    }

    /** Lays the list out and taps the row at the position. */
    private static void clickRow(RecyclerView rows, int position) {
        // Exact specs and layout create view holders for the rows that fit in 1000 by 2000 pixels.
        // A position that gets no holder makes the lookup return null and the click throw.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The account chats with the customer: one message to them. */
    private void chatWith(String customer) {
        new BusinessAddressStore(context).exchange(ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("id", "c" + customer)},
                new ProtocolNode[]{new ProtocolNode("message", "Hello", new NodeAttribute[]{new NodeAttribute("to", customer + "@s.whatsapp.net")})}));
    }

    @Test
    public void theAudienceListsCustomersNewestFirstAndTheRecipientsStayWithinTheLimit() {
        chatWith("15550002");
        chatWith("15550003");
        chatWith("15550004");
        // Creates a label named VIP, which gives the audience a second list that the search below
        // can match.
        store.request("labels", null, "name", "VIP");
        PremiumMessage saved = store.save(null, "Spring sale", "20% off this week", null, null);
        PremiumMessagesAudienceSelectorActivity audience = Robolectric.buildActivity(PremiumMessagesAudienceSelectorActivity.class,
                forMessage(context, PremiumMessagesAudienceSelectorActivity.class, saved.messageId)).setup().get();
        idle();
        // The first smart list holds all three customers, newest first, so 15550004, the last one
        // chatted with, comes first.
        app.core.SmartList everyone = audience.viewModel.smartLists.getValue().get(0);
        assertEquals(3, everyone.count);
        assertEquals("15550004", everyone.entries.get(0).jid.user);
        assertEquals(app.core.SmartListsState.DONE, audience.viewModel.loadState.getValue());
        // The search (SearchTextListener 13) shows only the lists whose name holds the text.
        androidx.appcompat.widget.SearchView search = audience.findViewById(R.id.premium_audience_search);
        android.view.ViewGroup lists = audience.findViewById(R.id.premium_audience_lists);
        // With "vip" as the query the first list is hidden and the second stays visible. An empty
        // query shows the first list again.
        search.setQuery("vip", false);
        idle();
        assertEquals(View.GONE, lists.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, lists.getChildAt(1).getVisibility());
        search.setQuery("", false);
        idle();
        assertEquals(View.VISIBLE, lists.getChildAt(0).getVisibility());
        audience.findViewById(R.id.premium_audience_next).performClick();
        idle();
        Intent recipients = shadowOf(audience).getNextStartedActivity();
        assertEquals(PremiumMessageContactSelectorActivity.class.getName(), recipients.getComponent().getClassName());

        // The flag is written before the selector is built. With it, the selector starts with all
        // three customers selected and a limit of 250.
        context.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putBoolean("4202", true).apply();
        PremiumMessageContactSelectorActivity selector = Robolectric.buildActivity(PremiumMessageContactSelectorActivity.class, recipients).setup().get();
        idle();
        assertEquals(3, selector.selectedCount());
        assertEquals(250, selector.sendingLimit);
        // The limit is lowered on the live screen. Row 2 is clicked twice: the first click drops
        // the selection from 3 to 2, and the second would bring it back to 3, above the limit of
        // 2, so it is refused and the count stays at 2.
        selector.sendingLimit = 2;
        RecyclerView rows = selector.findViewById(R.id.contact_selector_list);
        clickRow(rows, 2);
        assertEquals(2, selector.selectedCount());
        clickRow(rows, 2);
        assertEquals(2, selector.selectedCount());
        selector.actionButton.performClick();
        idle();
        // The review screen receives the same message id.
        Intent review = shadowOf(selector).getNextStartedActivity();
        assertEquals("com.lanvedor.marketingmessage.review.view.activity.PremiumMessagesReviewActivity", review.getComponent().getClassName());
        assertEquals(saved.messageId, review.getStringExtra("extra_premium_message_id"));
    }

    /** Credits the account's balance on the premium-message server, as a completed payment would. */
    private void credit(double amount) {
        try {
            // Checked exceptions from the server are rethrown as AssertionError, so a failed
            // credit fails the test instead of being skipped.
            new app.standin.PremiumMessageServer(folder.getRoot()).credit("15550001", amount);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Keeps the users as the message's chosen recipients on the server. */
    private void chooseRecipients(String messageId, String... users) {
        // One "to" node with a jid attribute is built for each user, so ("m", "15550002",
        // "15550003") sends two nodes under message_id "m". With no users, the audience request
        // carries an empty array.
        ProtocolNode[] to = new ProtocolNode[users.length];
        for (int i = 0; i < users.length; i++) {
            to[i] = new ProtocolNode("to", null, new NodeAttribute[]{new NodeAttribute("jid", users[i])});
        }
        store.request("audience", to, "message_id", messageId);
    }

    @Test
    public void reviewSendsToTheTwoRecipientsKeepsTheirLinksAndTheInsightsCountThem() {
        chatWith("15550002");
        chatWith("15550003");
        PremiumMessage saved = store.save(null, "Spring sale", "20% off this week", null, "Shop now\thttps://example.com/shop");
        chooseRecipients(saved.messageId, "15550002", "15550003");
        PremiumMessagesReviewActivity review = Robolectric.buildActivity(PremiumMessagesReviewActivity.class,
                forMessage(context, PremiumMessagesReviewActivity.class, saved.messageId)).setup().get();
        idle();
        assertEquals("20% off this week", review.messageText.getText().toString());
        // Two recipients give a total of $0.10, which matches the $0.05 total for one recipient in
        // the launcher test below.
        assertEquals("APKTOOL_DUMMYVAL_0x7f100104 2", review.recipientCountText.getText().toString());
        assertEquals("$0.10", review.totalText.getText().toString());
        // The review lists five items.
        assertEquals(5, ((java.util.List) review.reviewViewModel.reviewItems.getValue()).size());
        assertTrue(review.reviewViewModel.needsPaymentFlow());
        // A balance set in the app's own preferences is not the server's.
        context.getSharedPreferences("premium_payment", Context.MODE_PRIVATE).edit().putFloat("key_alpha_available_balance", 1f).apply();
        assertTrue(review.reviewViewModel.needsPaymentFlow());
        review.sendButton.performClick();
        assertEquals(PremiumMessagePaymentWebViewActivity.class.getName(), shadowOf(review).getNextStartedActivity().getComponent().getClassName());
        // The test's own call stands for a completed payment: a balance on the server that covers the send.
        credit(1.0);
        // A new review screen is built so that the server balance is read again after the credit.
        review = Robolectric.buildActivity(PremiumMessagesReviewActivity.class, forMessage(context, PremiumMessagesReviewActivity.class, saved.messageId)).setup().get();
        idle();
        assertFalse(review.reviewViewModel.needsPaymentFlow());
        assertTrue(review.sendButton.isEnabled());
        review.sendButton.performClick();
        idle();
        // The send needs two rounds of idling before the insights screen has been started.
        idle();
        Intent insights = shadowOf(review).getNextStartedActivity();
        assertEquals(PremiumMessagesInsightsActivity.class.getName(), insights.getComponent().getClassName());
        assertTrue(review.isFinishing());
        app.core.PremiumMessageDatabase database = new app.core.PremiumMessageDatabase(context);
        // Each recipient's button link is the stored URL with mm=<campaign id>.<index> added.
        // Campaign c1 gives c1.0 to the first recipient and c1.1 to the second, in the order they
        // were chosen.
        assertEquals("https://example.com/shop?mm=c1.0", database.linkOf("c1", "15550002@s.whatsapp.net"));
        assertEquals("https://example.com/shop?mm=c1.1", database.linkOf("c1", "15550003@s.whatsapp.net"));

        PremiumMessagesInsightsActivity activity = Robolectric.buildActivity(PremiumMessagesInsightsActivity.class, insights).setup().get();
        idle();
        // After the send, insights report 2, 2, 0, 0. Edit is hidden and copy is shown.
        assertEquals(java.util.Arrays.asList(2, 2, 0, 0), activity.viewModel.insights.getValue());
        assertFalse(shadowOf(activity).getOptionsMenu().findItem(R.id.edit).isVisible());
        assertTrue(shadowOf(activity).getOptionsMenu().findItem(R.id.copy).isVisible());
    }

    @Test
    public void theServerRefusesACampaignPastTheDailyLimitAndPaymentStaysUnpaid() {
        PremiumMessage saved = store.save(null, "Spring sale", "20% off this week", null, null);
        // The recipients are DAILY_LIMIT + 1 numbers counting up from 15560000. That campaign is
        // refused with 406 and no data.
        String[] many = new String[app.standin.PremiumMessageServer.DAILY_LIMIT + 1];
        for (int i = 0; i < many.length; i++) {
            many[i] = String.valueOf(15560000 + i);
        }
        chooseRecipients(saved.messageId, many);
        app.core.StoreResult refused = (app.core.StoreResult) new app.core.PremiumMessageCampaignClient(store).createCampaign(saved.messageId, null);
        assertNull(refused.data);
        assertEquals(406, refused.error.code);
        // The first 200 are within the limit but are refused with 402 until 10.0 is credited.
        // After the credited send, a one-recipient campaign is refused with 402 again, and the
        // used count reads "200".
        chooseRecipients(saved.messageId, java.util.Arrays.copyOf(many, 200));
        assertEquals(402, ((app.core.StoreResult) new app.core.PremiumMessageCampaignClient(store).createCampaign(saved.messageId, null)).error.code);
        credit(10.0);
        assertNotNull(((app.core.StoreResult) new app.core.PremiumMessageCampaignClient(store).createCampaign(saved.messageId, null)).data);
        chooseRecipients(saved.messageId, many[0]);
        assertEquals(402, ((app.core.StoreResult) new app.core.PremiumMessageCampaignClient(store).createCampaign(saved.messageId, null)).error.code);
        assertEquals("200", store.request("limit", null).get(0).getAttribute("used"));

        // Built without an intent, the payment page sets RESULT_CANCELED.
        PremiumMessagePaymentWebViewActivity payment = Robolectric.buildActivity(PremiumMessagePaymentWebViewActivity.class).setup().get();
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(payment).getResultCode());
    }

    @Test
    public void accountSettingsKeepAValidEmailRefuseABadOneAndBillingIsUnavailable() {
        PremiumMessagesMainActivity list = Robolectric.buildActivity(PremiumMessagesMainActivity.class).setup().get();
        shadowOf(list).clickMenuItem(R.id.premium_messages_account_settings);
        Intent settingsIntent = shadowOf(list).getNextStartedActivity();
        PremiumMessagesAccountSettingsActivity settings = Robolectric.buildActivity(PremiumMessagesAccountSettingsActivity.class, settingsIntent).setup().get();
        idle();
        // The email row is hidden until an email is saved. An invalid address shows the
        // ErrorDialog fragment and leaves the row hidden.
        assertEquals(View.GONE, settings.accountEmailRowView.getVisibility());
        settings.findViewById(R.id.account_email_add).performClick();
        idle();
        MarketingMessagesOnboardingEmailInputFragment input = (MarketingMessagesOnboardingEmailInputFragment)
                settings.getSupportFragmentManager().findFragmentByTag("OnboardingEmailInputFragment");
        input.emailInput.setText("not an address");
        ((AlertDialog) input.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNotNull(settings.getSupportFragmentManager().findFragmentByTag("ErrorDialog"));
        assertEquals(View.GONE, settings.accountEmailRowView.getVisibility());
        // The email is saved through the view model directly. The row then shows it, and the
        // server's email record holds the same text.
        settings.viewModel.saveEmail("shop@example.com");
        idle();
        assertEquals(View.VISIBLE, settings.accountEmailRowView.getVisibility());
        assertEquals("shop@example.com", settings.accountEmailTextView.getText().toString());
        assertEquals("shop@example.com", store.request("email", null).get(0).content);

        // The billing hub row shows a toast instead of opening a screen. The payment hub row
        // starts its web view activity.
        settings.billingHubRowView.performClick();
        assertEquals(context.getString(R.string.APKTOOL_DUMMYVAL_0x7f122204), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        settings.findViewById(R.id.payment_hub_row).performClick();
        assertEquals(PremiumMessagePaymentHubWebViewActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLongPressLabelsTheContactANewLabelNeedsANameAndTheChipShowsIt() {
        chatWith("15550002");
        PremiumMessage saved = store.save(null, "Spring sale", "20% off this week", null, null);
        chooseRecipients(saved.messageId, "15550002");
        PremiumMessageContactSelectorActivity selector = Robolectric.buildActivity(PremiumMessageContactSelectorActivity.class,
                forMessage(context, PremiumMessageContactSelectorActivity.class, saved.messageId)).setup().get();
        idle();
        RecyclerView rows = selector.findViewById(R.id.contact_selector_list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        // Without flag 4994, a long press still opens a fragment tagged "label_messages". It is
        // dismissed so that the next long press opens a new one.
        rows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        idle();
        assertNotNull(selector.getSupportFragmentManager().findFragmentByTag("label_messages"));
        ((androidx.fragment.app.DialogFragment) selector.getSupportFragmentManager().findFragmentByTag("label_messages")).dismiss();
        idle();

        // The flag is written through the selector's own properties object, so it applies to the
        // screen already open.
        selector.abProps.values.edit().putBoolean("4994", true).apply();
        rows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        idle();
        com.lanvedor.labelitem.view.bottomsheet.LabelItemFragment picker = (com.lanvedor.labelitem.view.bottomsheet.LabelItemFragment)
                selector.getSupportFragmentManager().findFragmentByTag("label_messages");
        picker.addLabelRow.performClick();
        idle();
        assertEquals(View.VISIBLE, picker.newLabelView.getVisibility());
        // The handler is called directly with a name of spaces only. The refusal dialog shows
        // label_name_invalid formatted with 30.
        new app.core.LabelTextHandler(picker).invoke(0, "   ");
        idle();
        AlertDialog refusal = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.label_name_invalid, 30), ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
        // "VIP" is accepted: it becomes the first stored label and the new-label view closes.
        picker.newLabelView.nameInput.setText("VIP");
        picker.newLabelView.saveButton.performClick();
        idle();
        assertEquals("VIP", store.request("labels", null).get(0).getAttribute("name"));
        assertEquals(View.GONE, picker.newLabelView.getVisibility());

        // A fresh selector shows the label on the contact's row with a drawable at index 2, the
        // right side in getCompoundDrawables' left, top, right, bottom order.
        PremiumMessageContactSelectorActivity again = Robolectric.buildActivity(PremiumMessageContactSelectorActivity.class,
                forMessage(context, PremiumMessageContactSelectorActivity.class, saved.messageId)).setup().get();
        idle();
        RecyclerView labelled = again.findViewById(R.id.contact_selector_list);
        labelled.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        labelled.layout(0, 0, 1000, 2000);
        app.core.ContactRowHolder row = (app.core.ContactRowHolder) labelled.findViewHolderForAdapterPosition(0);
        assertEquals("VIP", row.labelText.getText().toString());
        assertNotNull(row.labelText.getCompoundDrawables()[2]);
    }

    @Test
    public void afterTheLabelSheetIsStoppedAndStartedATooLongNameShowsOneRefusal() {
        chatWith("15550002");
        PremiumMessage saved = store.save(null, "Spring sale", "20% off this week", null, null);
        chooseRecipients(saved.messageId, "15550002");
        context.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putBoolean("4994", true).apply();
        org.robolectric.android.controller.ActivityController<PremiumMessageContactSelectorActivity> controller = Robolectric.buildActivity(
                PremiumMessageContactSelectorActivity.class, forMessage(context, PremiumMessageContactSelectorActivity.class, saved.messageId)).setup();
        idle();
        RecyclerView rows = controller.get().findViewById(R.id.contact_selector_list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        idle();
        com.lanvedor.labelitem.view.bottomsheet.LabelItemFragment picker = (com.lanvedor.labelitem.view.bottomsheet.LabelItemFragment)
                controller.get().getSupportFragmentManager().findFragmentByTag("label_messages");
        picker.addLabelRow.performClick();
        idle();
        // The activity is taken through pause, stop, restart and resume while the label sheet
        // stays open.
        controller.pause().stop().restart().resume();
        idle();
        // Counting shown dialogs before and after the save shows that the 33-character name
        // produces exactly one refusal dialog after the restart.
        int shownBefore = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        picker.newLabelView.nameInput.setText("A name far too long for any label");
        picker.newLabelView.saveButton.performClick();
        idle();
        assertEquals(shownBefore + 1, org.robolectric.shadows.ShadowDialog.getShownDialogs().size());
        AlertDialog refusal = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.label_name_invalid, 30), ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void fromTheLauncherASendWithoutABalanceEndsOnTheUnpaidPaymentPage() {
        chatWith("15550002");
        PremiumMessage saved = store.save(null, "Spring sale", "20% off this week", null, null);
        PremiumMessagesMainActivity list = openListFromTheLauncher();
        list.messageList.getChildAt(0).performClick();
        PremiumMessagesInsightsActivity insights = Robolectric.buildActivity(PremiumMessagesInsightsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        insights.sendMessageButton.performClick();
        PremiumMessagesAudienceSelectorActivity audience = Robolectric.buildActivity(PremiumMessagesAudienceSelectorActivity.class, shadowOf(insights).getNextStartedActivity()).setup().get();
        idle();
        audience.findViewById(R.id.premium_audience_next).performClick();
        idle();
        context.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putBoolean("4202", true).apply();
        PremiumMessageContactSelectorActivity selector = Robolectric.buildActivity(PremiumMessageContactSelectorActivity.class, shadowOf(audience).getNextStartedActivity()).setup().get();
        idle();
        selector.actionButton.performClick();
        idle();
        PremiumMessagesReviewActivity review = Robolectric.buildActivity(PremiumMessagesReviewActivity.class, shadowOf(selector).getNextStartedActivity()).setup().get();
        idle();
        // With one recipient and no balance the total is $0.05 and send is still enabled. It leads
        // to the payment page, which ends cancelled, and the used count stays at "0".
        assertEquals("$0.05", review.totalText.getText().toString());
        assertTrue(review.sendButton.isEnabled());
        review.sendButton.performClick();
        Intent payment = shadowOf(review).getNextStartedActivity();
        assertEquals(PremiumMessagePaymentWebViewActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(Robolectric.buildActivity(PremiumMessagePaymentWebViewActivity.class, payment).setup().get()).getResultCode());
        assertEquals("0", store.request("limit", null).get(0).getAttribute("used"));
    }

    @Test
    public void aPricedSendBeyondTheBalanceNeedsThePaymentFlowAndItsTotalCarriesTheTax() {
        PremiumMessage saved = store.save(null, "Spring sale", "20% off this week", null, null);
        PremiumMessagesReviewActivity review = Robolectric.buildActivity(PremiumMessagesReviewActivity.class,
                forMessage(context, PremiumMessagesReviewActivity.class, saved.messageId)).setup().get();
        idle();
        app.core.ReviewViewModel model = review.reviewViewModel;
        // The pricing and ten recipients are put straight into the view model instead of going
        // through the screens.
        app.core.PricingInfo pricing = new app.core.PricingInfo("USD", 2.0f, 15.0f, 1);
        model.paymentTermsHolder.pricing = pricing;
        for (int i = 0; i < 10; i++) {
            model.selectedJids.add(new com.lanvedor.jid.UserJid(String.valueOf(15550100 + i), "s.whatsapp.net"));
        }
        // 10 recipients at 2.0 each make 20.0, and 15 percent of that adds 3.0, giving 23.0.
        assertEquals(23.0f, app.core.PricingInfo.totalPrice(pricing, 10), 0.001f);
        assertTrue(model.needsPaymentFlow());
        model.buildReviewItems(pricing);
        // With the payment flow needed, the third review item is the payment setup item.
        assertTrue(((java.util.List) model.reviewItems.getValue()).get(2) instanceof app.core.PaymentSetupItem);
        // The five-argument PricingInfo adds 30f. With 30 at or above the 23.0 total, the payment
        // flow is no longer needed.
        model.paymentTermsHolder.pricing = new app.core.PricingInfo("USD", 2.0f, 15.0f, 1, 30f);
        assertFalse(model.needsPaymentFlow());
    }
}
