/*
 * Runs a contact picker for choosing group call participants and adds, on top of the base picker,
 * suggestions gated by feature config, a section header, and a footer that counts hidden members.
 * The "call_from_ui" intent extra and the feature config together decide the title text and
 * whether the search field takes focus after the first load. When suggestions are enabled,
 * startSuggestionsLoad creates the suggestions view model on first use and launches its background
 * load once. From then on, the selection, search, removal and destroy handlers queue tasks on the
 * picker component executor. A non-empty jid list in the intent replaces the normal contact list
 * with just those contacts.
 */
package com.lanvedor.calling.callhistory.group;

import app.core.ActionRequestBuilder;
import app.core.ActivityBase;
import app.core.ArgUtils;
import app.core.ArrayFactory;
import app.core.ArrayListFactory;
import app.core.BaseContactPicker;
import app.core.ChatInfo2;
import app.core.ChatKey;
import app.core.ComponentHelper;
import app.core.ContactActionListener;
import app.core.ContactComparator;
import app.core.ContactListHelper;
import app.core.ContactLoader;
import app.core.ContactSource;
import app.core.ContactUpdateTask;
import app.core.CoroutineLauncher;
import app.core.DispatchContext;
import app.core.ExceptionFactory;
import app.core.FocusRequest;
import app.core.GalleryItemModel;
import app.core.LaunchMode;
import app.core.PickerComponent;
import app.core.Primitives;
import app.core.SearchIconRes;
import app.core.SearchQueryTask;
import app.core.SectionHeaderItem;
import app.core.TaskUtils;
import app.core.ViewModelProviderHelper;
import app.core.ViewModelScopeProvider;
import app.core.ViewPostHelper;
import app.core.ViewUtils2;
import app.core.WindowFocusListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.lanvedor.jid.Jid;
import com.lanvedor.jid.UserJid;
import com.lanvedor.w4y.R;
import com.lanvedor.wds.components.search.WDSSearchView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class GroupCallParticipantPicker extends BaseContactPicker implements ContactActionListener {
    /**
     * Filled at most once by addContactsToList, and only when config 6742 is 1; later rebuilds of
     * the list reuse it without loading again.
     */
    public ArrayList cachedContacts;
    public ContactLoader contactLoader;
    public ContactSource selectedContactsSource, allContactsSource, recentContactsSource, suggestedContactsSource,
            pickerStateSource,
            searchResultsSource;
    /**
     * Stays null until startSuggestionsLoad runs with suggestions enabled. Until then, the
     * selection, update and destroy handlers post no suggestion tasks.
     */
    public GroupCallParticipantSuggestionsViewModel suggestionsViewModel = null;
    /**
     * Views that are visible only while both the search query and the selection are empty;
     * updateSearchHiddenViews switches them together.
     */
    public final List searchHideViews = ArrayListFactory.newArrayList();
    /**
     * Cleared by the first onContactsLoaded call, so the search-focus logic runs at most once per
     * fresh start.
     */
    public boolean pendingSearchFocus = false;

    /**
     * When suggestions are enabled and the query is empty, the section header is added only if
     * this is true.
     */
    public boolean headerEnabled = true;

    /**
     * Always false in the sheet subclass. Otherwise it needs config 5370 above zero and flag 5757
     * enabled.
     */
    public boolean isSuggestionsEnabled() {
        return !(this instanceof GroupCallParticipantPickerSheet) && ((ActivityBase) this).featureConfig.getIntValue(5370) > 0
                && ((ActivityBase) this).featureConfig.isEnabled(5757);
    }

    /**
     * Always false in the sheet subclass. Otherwise it follows config 5370 as converted by
     * Primitives.asFlag, so every mode check below depends on it.
     */
    public boolean isGroupCallEnabled() {
        return !(this instanceof GroupCallParticipantPickerSheet)
                && Primitives.asFlag(((ActivityBase) this).featureConfig.getIntValue(5370));
    }
    /**
     * The extra defaults to 0, which matches neither 44 nor 16, so an intent without it is treated
     * as neither the call-log mode nor the search mode.
     */
    public final boolean isCalledFromCallLog() {
        return getIntent().
                getIntExtra("call_from_ui", 0) == 44
                && isGroupCallEnabled();
    }

    public final boolean isCalledFromSearch() {
        return getIntent().
                getIntExtra("call_from_ui", 0) == 16
                && isGroupCallEnabled();
    }

    @Override
    public void setListAdapterWithFooter(ListAdapter adapter) {
        int hiddenMembers = getIntent().getIntExtra("hidden_jids", 0);
        if (hiddenMembers > 0) {
            ListView listView = getListView();
            View footer = getLayoutInflater().inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e055a, listView, false);
            listView.addFooterView(footer, null, false);
            ContactListHelper.findTextView(footer, R.id.group_members_not_shown)
                    .setText(ExceptionFactory.formatPlural(locale, hiddenMembers, R.plurals.APKTOOL_DUMMYVAL_0x7f10009e));
            ViewUtils2.setupFooter(footer);
        }
        super.setListAdapterWithFooter(adapter);
    }

    @Override
    public void startSuggestionsLoad() {
        if (isSuggestionsEnabled()) {
            if (suggestionsViewModel == null) {
                suggestionsViewModel = (GroupCallParticipantSuggestionsViewModel) ViewModelProviderHelper.of(this)
                        .get(GroupCallParticipantSuggestionsViewModel.class);
                PickerComponent pickerComponent = ComponentHelper.getPickerComponent(this);
                TaskUtils.postAction(pickerComponent.executor, pickerComponent, 20);
            }
            GroupCallParticipantSuggestionsViewModel viewModel = suggestionsViewModel;
            if (viewModel.contactSource == null && viewModel.suggestions == null) {
                viewModel.contactSource = CoroutineLauncher.launch(DispatchContext.BACKGROUND,
                        new GroupCallParticipantSuggestionsViewModel$loadSuggestions$1(viewModel, selectedContacts, null),
                        ViewModelScopeProvider.getScope(viewModel), LaunchMode.DEFAULT);
            }
        }
        super.startSuggestionsLoad();
    }

    @Override
    public void updateTitleForSelection(int selectionCount) {
        if (selectionCount <= 0 && getSupportActionBar() != null && !isCalledFromSearch()) {
            if (isCalledFromCallLog()) {
                Object[] args = ArrayFactory.newArgs();
                Primitives.putInt(args, checkedContacts.size());
                getSupportActionBar().setTitle(getResources().getQuantityString(R.plurals.APKTOOL_DUMMYVAL_0x7f100101, checkedContacts.size(), args));
            } else {
                getSupportActionBar().setTitle(R.string.APKTOOL_DUMMYVAL_0x7f12013a);
            }
        } else {
            super.updateTitleForSelection(selectionCount);
        }
    }

    @Override
    public void onContactSelected(ChatInfo2 chatInfo) {
        super.onContactSelected(chatInfo);
        Jid jid = ChatInfo2.getJid(chatInfo);
        if (jid == null || suggestionsViewModel == null) {
            return;
        }

        PickerComponent pickerComponent = ComponentHelper.getPickerComponent(this);

        pickerComponent.executor.execute(new ContactUpdateTask(jid, pickerComponent, suggestionsViewModel.suggestions, 10, ArrayListFactory.hasText(searchQuery)));
    }

    @Override
    public void onContactSelectedAt(ChatInfo2 chatInfo, int position) {
        super.onContactSelectedAt(chatInfo, position);
        ChatKey chatKey = chatInfo.contactJid;
        if (chatKey == null ||
                suggestionsViewModel == null) {
            return;
        }

        PickerComponent pickerComponent = ComponentHelper.getPickerComponent(this);

        pickerComponent.executor.execute(new ContactUpdateTask(pickerComponent, chatKey, suggestionsViewModel.suggestions, 12, ArrayListFactory.hasText(searchQuery)));
    }

    @Override
    public void onSearchQueryChanged(String str) {
        super.onSearchQueryChanged(str);
        updateSearchHiddenViews();
        if (isSuggestionsEnabled()) {
            PickerComponent pickerComponent = ComponentHelper.getPickerComponent(this);
            int queryLength = str != null ? str.length() : 0;
            pickerComponent.executor.execute(new SearchQueryTask(pickerComponent, queryLength, 28));
        }

    }

    @Override
    public void addContactsToList(ArrayList items) {
        List<UserJid> jids = ExceptionFactory.getJidList(getIntent(), UserJid.class);
        if (!jids.isEmpty()) {
            addSelectedContacts(items, jids);
            return;
        }
        super.addContactsToList(items);
        // With config 6742 equal to 1, all contacts are loaded once, sorted by name in the current
        // locale, and appended after the base items. Later calls append the cached list without
        // loading it again.
        if (((ActivityBase) this).featureConfig.getIntValue(6742) == 1) {
            if (cachedContacts == null) {
                cachedContacts = ArrayListFactory.newArrayList();
                contactRepository.store.loadContacts(cachedContacts, 2, true, false, false);
                Collections.sort(cachedContacts, new ContactComparator(contactNameFormatter, locale));
            }
            items.addAll(cachedContacts);
        }
    }

    @Override
    public void onContactsLoaded(List items) {
        if (items.size() > 0 && isGroupCallEnabled()) {
            boolean hasQuery = ArrayListFactory.hasText(searchQuery);
            int title = hasQuery ?
                    R.string.APKTOOL_DUMMYVAL_0x7f12172d : R.string.APKTOOL_DUMMYVAL_0x7f12172b;
            if (hasQuery || !isSuggestionsEnabled() ||
                    headerEnabled)
                items.add(0, new SectionHeaderItem(getString(title)));
        }
        super.onContactsLoaded(items);
        if (pendingSearchFocus) {
            pendingSearchFocus = false;
            // Focus continues only in search mode, or in call-log mode with config 5370 other than
            // 1; in every other case the cleared flag simply ends the attempt.
            if (!isCalledFromSearch()
                    && (!isCalledFromCallLog() || ((ActivityBase) this).featureConfig.getIntValue(5370) == 1)) {
                return;
            }
            if (searchBar != null) {
                WDSSearchView searchView = searchBar.searchView;
                FocusRequest focusRequest = new FocusRequest(this, 1);
                // If the search view already has window focus, the input is focused and the
                // FocusRequest is posted now. Otherwise a WindowFocusListener is given the request
                // to run later, and input focus is still requested immediately.
                if (searchView.hasWindowFocus()) {
                    searchView.inputField.requestFocus();
                    ViewPostHelper.post(searchView, focusRequest, 6);
                    return;
                }
                searchView.getViewTreeObserver().addOnWindowFocusChangeListener(new WindowFocusListener(searchView, focusRequest));
                searchView.inputField.requestFocus();
            }
        }
    }

    /**
     * Queues one task with code 11 for each contact, carrying the current suggestions and the
     * query state; it does nothing before the view model exists.
     */
    public final void updateAllContacts() {
        if (suggestionsViewModel != null) {
            for (Object chatInfo : getAllContacts()) {
                PickerComponent pickerComponent = ComponentHelper.getPickerComponent(this);

                pickerComponent.executor.execute(new ContactUpdateTask(pickerComponent, chatInfo, suggestionsViewModel.suggestions, 11, ArrayListFactory.hasText(searchQuery)));
            }
        }
    }

    /**
     * Contacts are added in the order of the jid list, each one looked up through
     * contactRepository.
     */
    public final void addSelectedContacts(ArrayList items, List jids) {
        Iterator iterator = jids.iterator();
        while (iterator.hasNext()) {
            GalleryItemModel.addContact(contactRepository, ActionRequestBuilder.nextJid(iterator), items);
        }
    }

    public final void updateSearchHiddenViews() {
        // TextUtils.isEmpty also treats a null query as empty. For example, the query "an", or one
        // selected contact, gives GONE; no query and no selection gives VISIBLE.
        int visibility = TextUtils.isEmpty(searchQuery)
                && selectedContacts.isEmpty()
                ? View.VISIBLE : View.GONE;
        Iterator iterator = searchHideViews.iterator();
        while (iterator.hasNext())
            ArgUtils.nextView(iterator).setVisibility(visibility);
    }

    @Override
    public void onContactRemoved(ChatInfo2 chatInfo) {
        // Removing the last selected contact can make the hidden views visible again, so the
        // visibility is recomputed here.
        super.onContactRemoved(chatInfo);
        updateSearchHiddenViews();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // 0 is Activity.RESULT_CANCELED, and it is set after the base back handling.
        setResult(0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // A null bundle means a fresh start rather than a restore, so recreation does not trigger
        // the focus request again.
        if (bundle == null) {
            pendingSearchFocus = true;
        }
        super.onCreate(bundle);
        // This never runs in the sheet subclass, because isGroupCallEnabled returns false there.
        if (isGroupCallEnabled()) {
            if (searchBar != null) {
                searchBar.searchView.setTrailingButtonIcon(SearchIconRes.ICON);
                searchBar.searchView.setHint(R.string.APKTOOL_DUMMYVAL_0x7f1220e5);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Action 19 is posted only if startSuggestionsLoad created the view model.
        if (suggestionsViewModel != null) {
            PickerComponent pickerComponent = ComponentHelper.getPickerComponent(this);
            TaskUtils.postAction(pickerComponent.executor, pickerComponent, 19);

        }
    }

    @Override
    public boolean onSearchRequested() {
        // The base result is returned unchanged; the suggestions action 15 is posted in addition
        // to it.
        boolean ret = super.onSearchRequested();
        if (isSuggestionsEnabled()) {
            PickerComponent pickerComponent = ComponentHelper.getPickerComponent(this);
            TaskUtils.postAction(pickerComponent.executor, pickerComponent, 15);
        }

        return ret;
    }


}
