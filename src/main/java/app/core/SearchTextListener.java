/*
 * Dispatches search-box text changes and submissions to one of many screens, chosen by the
 * constructor's mode, with target cast to that screen's type. Several modes share a pattern: store
 * the query, compute results through SearchUtils, then refresh a list or restart a loader. Others
 * hand the text to a view model, an adapter filter or a debounced handler. Following SearchView's
 * contract, returning true says the listener handled the text, and false lets the default handling
 * proceed. Submission is handled only for a subset of modes, and all other modes return false
 * there.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.lanvedor.HomeActivity;
import com.lanvedor.audiopicker.AudioPickerActivity;
import com.lanvedor.businessdirectory.view.activity.BusinessDirectoryActivity;
import com.lanvedor.businessdirectory.view.fragment.BusinessDirectoryContextualSearchFragment;
import com.lanvedor.businessdirectory.viewmodel.BusinessDirectoryContextualSearchViewModel;
import com.lanvedor.businessproduct.view.activity.CountryOfOriginActivity;
import com.lanvedor.catalogsearch.view.fragment.CatalogSearchFragment;
import com.lanvedor.catalogsearch.view.viewmodel.CatalogSearchViewModel;
import com.lanvedor.contact.picker.PhoneContactsSelector;
import com.lanvedor.gallery.MediaGalleryActivity;
import com.lanvedor.group.GroupAdminPickerActivity;
import com.lanvedor.group.GroupChangedParticipantsBottomSheet;
import com.lanvedor.group.GroupParticipantsSearchFragment;
import com.lanvedor.marketingmessage.audienceselector.view.activity.PremiumMessagesAudienceSelectorActivity;
import com.lanvedor.marketingmessage.audienceselector.viewmodel.SmartListsViewModel;
import com.lanvedor.marketingmessage.audienceselector.viewmodel.SmartListsViewModel$onSearchTextChanged$2;
import com.lanvedor.newsletter.NewsletterInfoMembersSearchFragment;
import com.lanvedor.newsletter.ui.directory.NewsletterDirectoryActivity;
import com.lanvedor.profile.WebImagePicker;
import com.lanvedor.w4y.R;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

// Query text listener shared by several search screens; the mode selects the target and its handling.

public class SearchTextListener implements QueryTextListener {

    public final int mode;

    public Object target;

    public SearchTextListener( Object target, int mode ) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Creates a listener for the given mode and installs it as the search view's only query text
     * listener, replacing any previous one.
     */
    public static void attach(SearchView searchView, Object target, int mode) {
        searchView.setOnQueryTextListener(new SearchTextListener(target, mode));
    }

    @Override
    public boolean onQueryTextChange(String s) {
        switch ( this.mode ) {
            case 0:
                ContactListScreen ui = (ContactListScreen) this.target;
                ui.searchQuery = s;
                ui.searchResults = SearchUtils.search(ui.searchIndex, s);
                // An empty result list is stored as null, so the refresh that follows sees null
                // rather than an empty list.
                if (ui.searchResults.isEmpty()) {
                    ui.searchResults = null;
                }

                ContactListScreen.refreshResults(ui);
                return false;
            case 1:
                ((HomeActivity) this.target).onSearch(s);
                return false;
            case 2:
                AudioPickerActivity picker = (AudioPickerActivity) this.target;
                picker.searchText = s;
                picker.searchResults = SearchUtils.search(picker.searchIndex, s);
                // The loader is restarted with no arguments, so the picker has to read the stored
                // searchText and searchResults itself.
                LoaderHelper.get(picker).restartLoader(null, picker);
                return false;
            case 3: // BusinessDirectory search case
                BusinessDirectoryActivity businessActivity = (BusinessDirectoryActivity) this.target;
                businessActivity.search(s);
                // The business directory mode reports the change as handled, while most list modes
                // return false.
                return true;
            case 4:
                CountryOfOriginActivity countryOfOriginActivity = (CountryOfOriginActivity) this.target;
                // Filtering runs through the adapter's Filter, which applies results
                // asynchronously on its own schedule.
                countryOfOriginActivity.adapter.getFilter().filter(s);
                return false;
            case 5:
                BaseContactPicker context = (BaseContactPicker) this.target;
                context.onSearchQueryChanged(s);
                return false;
            case 6:
                Assertions.verifyString(s, 0);
                CatalogSearchFragment catalogSearchFragment = (CatalogSearchFragment) this.target;
                ((CatalogSearchViewModel) catalogSearchFragment.viewModel.getValue()).search(catalogSearchFragment.chatJid, s);
                return true;
            case 7:
                PhoneContactsSelector phoneContactsSelector = (PhoneContactsSelector) this.target;
                phoneContactsSelector.searchText = s;
                // The search here runs over the contacts manager, not a separate index. Empty
                // results again become null before the list is updated.
                phoneContactsSelector.searchResults = SearchUtils.search(phoneContactsSelector.contactsManager, s);
                if (phoneContactsSelector.searchResults.isEmpty()) {
                    phoneContactsSelector.searchResults = null;
                }
                phoneContactsSelector.updateList();
                return false;
            case 8:
                DirectorySearchFragment directorySearchFragment = (DirectorySearchFragment) this.target;
                directorySearchFragment.searchText = s;
                directorySearchFragment.searchResults = SearchUtils.search(directorySearchFragment.searchIndex, s);
                Bundle bundle = ArrayListFactory.newBundle();
                // The query is passed to the loader both in a Bundle under the "query" key and
                // through the stored searchText field.
                bundle.putString("query", s);
                LoaderHelper.get(directorySearchFragment).restartLoader(bundle, directorySearchFragment);
                return false;
            case 9:
                MediaGalleryActivity mediaGalleryActivity = (MediaGalleryActivity) this.target;
                // TextUtils.equals treats two nulls as equal, so repeating the same text does
                // nothing, which avoids re-searching on identical callbacks.
                if (!TextUtils.equals(mediaGalleryActivity.searchText, s)) {
                    mediaGalleryActivity.searchText = s;
                    mediaGalleryActivity.searchResults = SearchUtils.search(mediaGalleryActivity.searchIndex, s);
                    // With no filter controller available, the new text and results are stored but
                    // no media event is sent.
                    GalleryFilterController galleryFilterControllergalleryFilterController = MediaGalleryActivity.getFilterController(mediaGalleryActivity);
                    if ( galleryFilterControllergalleryFilterController != null) {
                        // The activity's single media event object is reused, and its results and
                        // query are overwritten before being passed on.
                        MediaEvent mediaEvent = mediaGalleryActivity.mediaEvent;
                        mediaEvent.setResults(mediaGalleryActivity.searchResults);
                        mediaEvent.setQuery(s);
                        galleryFilterControllergalleryFilterController.onMediaEvent(mediaEvent);
                        return false;
                    }
                }
                return false;
            case 10:
                GroupAdminPickerActivity groupAdminPickerActivity = (GroupAdminPickerActivity) this.target;
                groupAdminPickerActivity.applySearchQuery(s);
                return false;
            case 11:
                GroupChangedParticipantsBottomSheet groupChangedParticipantsBottomSheet = (GroupChangedParticipantsBottomSheet) this.target;
                groupChangedParticipantsBottomSheet.onSearchQuery(s);
                return false;
            case 12:
                GroupParticipantsSearchFragment groupParticipantsSearchFragment = (GroupParticipantsSearchFragment) this.target;
                FilterableAdapter filterableAdapter = groupParticipantsSearchFragment.adapter;
                filterableAdapter.query = s;
                // An empty query skips the Filter and shows every item at once. The query is
                // stored on the adapter first either way.
                if (TextUtils.isEmpty(s)) {
                    filterableAdapter.showAll(filterableAdapter.allItems);
                    return false;
                }
                filterableAdapter.getFilter().filter(s);
                return false;
            case 13:
                Assertions.verifyString(s, 0);
                PremiumMessagesAudienceSelectorActivity premiumMessagesAudienceSelectorActivity = (PremiumMessagesAudienceSelectorActivity) this.target;
                SmartListsViewModel smartListsViewModel = premiumMessagesAudienceSelectorActivity.viewModel;
                // A missing view model is treated as an illegal state and throws instead of
                // ignoring the text.
                if (smartListsViewModel == null) {
                    throw ExceptionFactory.createIllegalState();
                }
                smartListsViewModel.searchText = s;
                ArrayList mutable = SearchUtils.search(smartListsViewModel.contacts, s);
                Assertions.verifyList(mutable);
                // The filtered results become null when ActionBarHelper.isNotEmpty reports the
                // list as empty. Collection of the view model's flow is then started in its own
                // coroutine scope.
                smartListsViewModel.filteredResults = (!ActionBarHelper.isNotEmpty(mutable)) ? null : mutable;
                CoroutineScope scope = ViewModelScopeProvider.get(smartListsViewModel);
                RtlUtils.launchCollect(smartListsViewModel.flow, new SmartListsViewModel$onSearchTextChanged$2(smartListsViewModel, null), scope);
                return false;
            case 14:
                Assertions.verifyString(s, 0);
                NewsletterInfoMembersSearchFragment newsletterInfoMembersSearchFragment = (NewsletterInfoMembersSearchFragment) this.target;
                boolean searchMode = newsletterInfoMembersSearchFragment.isSearchMode;
                // Non-empty text gives 1. Together with searchMode, this picks one of four footer
                // strings, and each branch throws if the footer view is missing.
                int i = (s.length() != 0) ? 1 : 0;
                TextView footerTextViewTextView = newsletterInfoMembersSearchFragment.footerTextView;
                int resId;
                if (searchMode) {
                    if ( i == 0 ) {
                        if ( footerTextViewTextView == null ) {
                            throw NullCheckHelper.missingView("footerTextView");
                        }
                        resId = R.string.APKTOOL_DUMMYVAL_0x7f121785;
                    } else {
                        if ( footerTextViewTextView == null ) {
                            throw NullCheckHelper.missingView("footerTextView");
                        }
                        resId = R.string.APKTOOL_DUMMYVAL_0x7f121784;
                    }
                } else if ( i != 0 ) {
                    if ( footerTextViewTextView == null ) {
                        throw NullCheckHelper.missingView("footerTextView");
                    }
                    resId = R.string.APKTOOL_DUMMYVAL_0x7f121783;
                    
                } else {
                    if ( footerTextViewTextView == null ) {
                        throw NullCheckHelper.missingView("footerTextView");
                    }
                    resId = R.string.APKTOOL_DUMMYVAL_0x7f121782;
                }
                footerTextViewTextView.setText(resId);
                SearchableAdapter searchableAdapter = newsletterInfoMembersSearchFragment.adapter;
                // A missing adapter throws after the footer text has already been updated.
                if (searchableAdapter == null) {
                    throw ExceptionFactory.createNullAdapter();
                }
                searchableAdapter.filter(s);
                return false;
            case 15:
                Assertions.verifyString(s, 0);
                NewsletterDirectoryActivity tmp = (NewsletterDirectoryActivity) this.target;
                // Comparison happens after normalisation, so texts that normalise to the same
                // query do not restart the search.
                String s1 = StringNormalizer.normalize(s);
                if ( !Assertions.areEqual(tmp.searchQuery, s1) ) {
                    tmp.searchQuery = s1;
                    // Debounce: replace any pending search with a new delayed one
                    Runnable r =  tmp.pendingRunnable;
                    if ( r != null ) {
                       // Example: typing "ab" and then "abc" within 300 ms removes the pending
                       // runnable for "ab", so only the search for "abc" runs.
                       tmp.handler.removeCallbacks(r);
                    }
                    OrdersFragmentAction r1 = new OrdersFragmentAction(tmp, 25);
                    tmp.handler.postDelayed(r1, 300L);
                    tmp.pendingRunnable = r1;
                }
                // This mode reports every change as handled, even when the normalised query did
                // not change.
                return true;
        }


        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        switch ( this.mode ) {
            case 16:
                ((WebImagePicker) this.target).loadImages();
                return true;
            case 15:
                // Submission is consumed with no action, because this mode searches as the text
                // changes.
                return true;
            case 6:
                Assertions.verifyString(s, 0);
                ((CatalogSearchFragment) this.target).onSearchSubmit(s);
                return true;
            case 3:
                BusinessDirectoryActivity businessActivity = (BusinessDirectoryActivity) this.target;
                BusinessDirectoryContextualSearchFragment businessDirectoryContextualSearchFragment = businessActivity.contextualSearchFragment;
                if (businessDirectoryContextualSearchFragment != null) {
                    BusinessDirectoryContextualSearchViewModel viewModel = businessDirectoryContextualSearchFragment.viewModel;
                    // The trimmed text is checked against a minimum length read from
                    // configuration. For example, "  ab " trims to "ab", length 2, which is not
                    // submitted when the configured minimum is 3.
                    String query = s.trim();
                    // Only submit queries that reach the configured minimum length
                    if (!TextUtils.isEmpty(query) && query.length() >= viewModel.configHolder.config.getInt(4556)) {
                        viewModel.logger.logQuery(viewModel.session.getId(), true);
                        // The request is built from the untrimmed text, while the search itself
                        // starts with the trimmed query.
                        viewModel.startSearch(query, viewModel.buildRequest(s));
                    }
                }
                // Focus is cleared whether or not a search started. Returning false leaves
                // SearchView's default submit handling in place.
                ViewHost viewHost = (ViewHost) businessActivity.viewHost;
                View view = viewHost.searchView;
                if (view != null) {
                    view.clearFocus();
                }
                return false;
        }
        return false;
    }
}
