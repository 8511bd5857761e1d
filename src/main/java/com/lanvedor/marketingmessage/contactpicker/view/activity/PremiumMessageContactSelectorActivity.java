/*
 * Drives a contact picker for one premium message, identified by a string extra in the launching
 * intent. `onCreate` rejects a missing or blank id, then subscribes to six view-model states and
 * starts loading contacts and labels. It also starts the sending-limit fetch, which puts up a
 * delayed progress dialog. Row binding, deselection and the footer react to what the user selects.
 * Contacts that count as limited and are not selected show a status text in place of a checkbox.
 * Deselecting a contact clears a flag on every `ContactEntry` that matches its chat key.
 */
package com.lanvedor.marketingmessage.contactpicker.view.activity;

import app.core.ActivityComponent;
import app.core.ActivityComponentHelper;
import app.core.ActivityLauncher;
import app.core.ActivityResultHandler;
import app.core.ActivityUtils;
import app.core.AppComponent;
import app.core.AppModule;
import app.core.ChatInfo2;
import app.core.ChatKey;
import app.core.CollectionUtils;
import app.core.ComponentHelper;
import app.core.ContactEntry;
import app.core.ContactLookup;
import app.core.ContactNameFormatter;
import app.core.ContactRowFactory;
import app.core.ContactRowHolder;
import app.core.ContactSelectionHelper;
import app.core.ContactSelectorFetchedLambda;
import app.core.ContactSelectorNavigateLambda;
import app.core.CoroutineRunner;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.core.DraftWriter;
import app.core.EmptyContext;
import app.core.Hilt_PremiumMessageContactSelectorActivity;
import app.core.LifecycleScope;
import app.core.LifecycleScopeUtils;
import app.core.ModelCallback;
import app.core.NullCheckHelper;
import app.core.OptionalUtils;
import app.core.OrderStatusObserver;
import app.core.PasskeyStatus;
import app.core.SchedulerHolder;
import app.core.StartActivityContract;
import app.core.StringUtils;
import app.core.ViewModelJobRunner;
import app.core.ViewModelProviderHelper;
import app.core.ViewModelScopeProvider;

import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvedor.WaTextView;
import com.lanvedor.marketingmessage.contactpicker.viewmodel.PremiumMessagesContactSelectorViewModel;
import com.lanvedor.marketingmessage.contactpicker.viewmodel.PremiumMessagesContactSelectorViewModel$fetchTargetContactsAndLabels$1;
import com.lanvedor.util.Log;
import com.lanvedor.w4y.R;

import java.util.Iterator;
import java.util.List;

public final class PremiumMessageContactSelectorActivity extends Hilt_PremiumMessageContactSelectorActivity {
    /**
     * Assigned in `onCreate`. Each later read checks it for null and throws a missing-view error,
     * so use before `onCreate` fails loudly.
     */
    public PremiumMessagesContactSelectorViewModel contactSelectorViewModel;
    public ActivityLauncher resultLauncher;

    public int pageIndex;
    public Long injectionDone;
    public boolean pendingRefresh;
    /**
     * Starts as an empty list in the constructor. `onItemDeselected` scans it.
     */
    public List contactEntries;

    public ContactRowFactory contactRowFactory;
    public ContactLookup contactLookup;
    public ContactSelectionHelper contactSelectionHelper;
    public ContactNameFormatter contactNameFormatter;
    /**
     * Set by the sending-limit coroutine to the job that shows and hides the progress dialog.
     */
    public PasskeyStatus progressJob;
    /**
     * Guards `injectDependencies` so that the injection work runs at most once per instance.
     */
    public boolean injected = false;
    public RelativeLayout footer;
    public WaTextView bottomText;

    public PremiumMessageContactSelectorActivity() {
        // Chaining to the int constructor registers injection first, before the entry list and the
        // result launcher are created.
        this(0);
        contactEntries = CollectionUtils.newArrayList();
        StartActivityContract contract = new StartActivityContract();
        // The launcher is registered while the object is being constructed, so it exists before
        // `onCreate` runs.
        this.resultLauncher = registerResultLauncher(new ActivityResultHandler(this, 8), contract);
    }

    public PremiumMessageContactSelectorActivity(int i) {
        ActivityComponentHelper.registerInjection(this, 201);
    }

    @Override
    public void injectDependencies() {
        // A repeat call returns without doing anything, so providers are never fetched twice.
        if (!injected) {
            injected = true;
            ActivityComponent activityComponent = ComponentHelper.getActivityComponent(this);
            AppComponent appComponent = activityComponent.appComponent;
            AppComponent.injectBaseActivity(appComponent, this);
            AppModule appModule = appComponent.appModule;
            AppModule.injectActivity(appComponent, appModule, this, AppModule.createActivityDelegate(appComponent, appModule, this));
            ComponentHelper.injectDialogActivity(appComponent, appModule, this);
            ComponentHelper.injectContactPicker(activityComponent, appComponent, this, appComponent.contactPickerDependencyProvider.get());
            // These four fields come from component providers, and they are ready only after the
            // first call.
            contactLookup = (ContactLookup) appComponent.contactLookupProvider.get();
            contactNameFormatter = (ContactNameFormatter) appComponent.contactNameFormatterProvider.get();
            contactSelectionHelper = AppComponent.provideContactSelectionHelper(appComponent);
            contactRowFactory = (ContactRowFactory) activityComponent.contactRowFactoryProvider.get();
        }
    }

    @Override
    public void updateFooter(int count) {
        View view = this.footer;
        if (view == null) {
            throw NullCheckHelper.missingView("footer");
        }
        // Uses the Android constants GONE (8) and VISIBLE (0). A count of 0 or less hides the
        // footer, for example, while a count of 3 shows it.
        view.setVisibility(count < 1 ? 8 : 0);

        TextView textView = this.bottomText;
        if (textView == null) {
            throw NullCheckHelper.missingView("bottomText");
        }
        Resources res = getResources();
        // Picks the plural form by `count`, so a count of 1 and a count of 5 get different wording
        // from the same resource.
        textView.setText(NullCheckHelper.getQuantityString(res, 1, count, R.plurals.APKTOOL_DUMMYVAL_0x7f100104));
    }

    @Override
    public void bindContactRow(ContactRowHolder rowHolder, ChatInfo2 contactItem) {
        // A limited contact that is already selected still shows its checked state, so it can be
        // deselected. Only unselected limited ones get the status text.
        if (isContactLimited(contactItem) && !contactItem.selected) {
            ContactRowHolder contactRowHolder = rowHolder;
            contactRowHolder.setStatusText(getString(R.string.APKTOOL_DUMMYVAL_0x7f122609), true);
        } else {
            rowHolder.setChecked(contactItem.selected);
        }
    }

    @Override
    public void onItemDeselected(ChatInfo2 contactItem, int position) {
        // The chat key is read from `contactItems` at `position`, not from the `contactItem`
        // argument.
        ChatKey jid = ((ChatInfo2) contactItems.get(position)).jid;
        // Clear the flag on every entry that belongs to the deselected contact.
        Iterator<ContactEntry> it = ((List<ContactEntry>) contactEntries).iterator();
        while (it.hasNext()) {
            ContactEntry cacheEntry2 = it.next();
            if (OptionalUtils.isSameJid(cacheEntry2.chatKey, jid)) {
                cacheEntry2.checkedIndicatorDrawable = false;
            }
        }
        // The whole list is refreshed because any number of entries may have changed, from zero to
        // all of them. The superclass handler runs only afterwards.
        mRecyclerView.notifyDataSetChanged();
        super.onItemDeselected(contactItem, position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle intentExtras = ActivityUtils.getIntentExtras(this);
        String string = intentExtras != null ? intentExtras.getString("extra_premium_message_id") : null;
        // Both a null id and a blank one (for example "  ") end the activity before any view model
        // work starts.
        if (string == null || StringUtils.isBlank(string)) {
            Log.e("PremiumMessageContactSelector/onCreate invalid premium message id");
            finish();
            return;
        }
        // The action button starts disabled, and nothing in this method enables it.
        this.actionButton.setEnabled(false);
        PremiumMessagesContactSelectorViewModel orCreate = (PremiumMessagesContactSelectorViewModel) ViewModelProviderHelper.getViewModelProvider(this)
                .get(PremiumMessagesContactSelectorViewModel.class);
        this.contactSelectorViewModel = orCreate;
        if (orCreate == null) {
            throw NullCheckHelper.missingView("contactSelectorViewModel");
        }
        // Each subscription ties one view-model state to this activity through its own observer.
        // The observers are registered before any load starts.
        DraftWriter.observe(this, orCreate.contactsState, OrderStatusObserver.createObserver(this, 56), 12);
        PremiumMessagesContactSelectorViewModel premiumMessagesContactSelectorViewModel = this.contactSelectorViewModel;
        if (premiumMessagesContactSelectorViewModel == null) {
            throw NullCheckHelper.missingView("contactSelectorViewModel");
        }
        DraftWriter.observe(this, premiumMessagesContactSelectorViewModel.labelsState, OrderStatusObserver.createObserver(this, 57), 13);
        PremiumMessagesContactSelectorViewModel premiumMessagesContactSelectorViewModel2 = this.contactSelectorViewModel;
        if (premiumMessagesContactSelectorViewModel2 == null) {
            throw NullCheckHelper.missingView("contactSelectorViewModel");
        }
        DraftWriter.observe(this, premiumMessagesContactSelectorViewModel2.selectionState, OrderStatusObserver.createObserver(this, 58), 14);
        PremiumMessagesContactSelectorViewModel premiumMessagesContactSelectorViewModel3 = this.contactSelectorViewModel;
        if (premiumMessagesContactSelectorViewModel3 == null) {
            throw NullCheckHelper.missingView("contactSelectorViewModel");
        }
        DraftWriter.observe(this, premiumMessagesContactSelectorViewModel3.fetchedContacts, new ContactSelectorFetchedLambda(this), 15);
        PremiumMessagesContactSelectorViewModel premiumMessagesContactSelectorViewModel4 = this.contactSelectorViewModel;
        if (premiumMessagesContactSelectorViewModel4 == null) {
            throw NullCheckHelper.missingView("contactSelectorViewModel");
        }
        DraftWriter.observe(this, premiumMessagesContactSelectorViewModel4.navigationEvent, new ContactSelectorNavigateLambda(this), 16);
        PremiumMessagesContactSelectorViewModel premiumMessagesContactSelectorViewModel5 = this.contactSelectorViewModel;
        if (premiumMessagesContactSelectorViewModel5 == null) {
            throw NullCheckHelper.missingView("contactSelectorViewModel");
        }
        DraftWriter.observe(this, premiumMessagesContactSelectorViewModel5.sendingLimitState, OrderStatusObserver.createObserver(this, 59), 17);

        PremiumMessagesContactSelectorViewModel premiumMessagesContactSelectorViewModel6 = this.contactSelectorViewModel;
        if (premiumMessagesContactSelectorViewModel6 == null) {
            throw NullCheckHelper.missingView("contactSelectorViewModel");
        }
        // Schedules a view-model callback on its background dispatcher with the default context.
        premiumMessagesContactSelectorViewModel6.backgroundDispatcher.dispatch(new ModelCallback(premiumMessagesContactSelectorViewModel6, 29), SchedulerHolder.DEFAULT_CONTEXT);

        PremiumMessagesContactSelectorViewModel premiumMessagesContactSelectorViewModel7 = this.contactSelectorViewModel;
        if (premiumMessagesContactSelectorViewModel7 == null) {
            throw NullCheckHelper.missingView("contactSelectorViewModel");
        }
        CoroutineScope viewModelScope = ViewModelScopeProvider.get(premiumMessagesContactSelectorViewModel7);
        PremiumMessagesContactSelectorViewModel$fetchTargetContactsAndLabels$1 fetchTask = new PremiumMessagesContactSelectorViewModel$fetchTargetContactsAndLabels$1(premiumMessagesContactSelectorViewModel7,
                string, null);
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        CoroutineStart startType = CoroutineStart.DEFAULT;
        // Loads the target contacts and labels for the validated id in the view model's scope,
        // where they feed `contactsState` and the other observed states.
        CoroutineRunner.launch(emptyContext, fetchTask, viewModelScope, startType);

        PremiumMessagesContactSelectorViewModel premiumMessagesContactSelectorViewModel8 = this.contactSelectorViewModel;
        if (premiumMessagesContactSelectorViewModel8 == null) {
            throw NullCheckHelper.missingView("contactSelectorViewModel");
        }
        // Passes the same id to the view model's job runner.
        ViewModelJobRunner.post(premiumMessagesContactSelectorViewModel8.jobRunner, premiumMessagesContactSelectorViewModel8, string, 12);

        LifecycleScope lifecycleScope = LifecycleScopeUtils.get(this);
        // Started last, in the activity's lifecycle scope. It launches the delayed progress dialog
        // and the sending-limit load.
        CoroutineRunner.launch(emptyContext, new PremiumMessageContactSelectorActivity$fetchMessageSendingLimit$1(this, null), lifecycleScope, startType);
    }
}
