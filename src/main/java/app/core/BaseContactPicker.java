/*
 * Picks several contacts from a searchable list. onCreate wires the search field, the list and the
 * Done button, then loadContacts fetches the rows, filters them by the query and hands them to
 * onContactsLoaded. selectedContacts is the shared state: the tap handler, the names bar, the
 * title, the row check marks and the Done result all read it. Taps change it through
 * onContactSelected and onContactRemoved, which both end in onSelectionChanged. loadContacts goes
 * through contactRepository, which only injectDependencies creates, so that method must have run
 * before onCreate reaches loadContacts.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvedor.w4y.R;
import com.lanvedor.wds.components.search.WDSSearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that picks several contacts from the account's chats: a search field over the list, a
 * tap chooses or unchooses a contact, and Done hands the chosen jids back in the result's extra
 * "jids".
 */
public abstract class BaseContactPicker extends ActivityBase2 {
    /**
     * Chosen contacts in the order they were added, which is also the order of the jids Done
     * returns. Lookups and removals use ChatInfo2 equality.
     */
    public final List<ChatInfo2> selectedContacts = new ArrayList<>();
    /** The chosen contacts, as the list's check marks show them. */
    public final List<ChatInfo2> checkedContacts = selectedContacts;
    /**
     * Null until the first edit; loadContacts treats null and empty the same, as no filter.
     */
    public String searchQuery;
    public SearchBar searchBar;
    public ContactRepository contactRepository;
    public ContactNameFormatter contactNameFormatter;
    public SelectedContactsBar selectedContactsBar;
    public ListView listView;
    /** The rows shown: contacts and section headers. */
    public List items = new ArrayList();
    /**
     * Keeps injectDependencies from rebuilding the repository and formatter on a second call.
     */
    public boolean dependenciesInjected;

    /**
     * Registration happens in the constructor, before onCreate or injectDependencies run.
     */
    public BaseContactPicker() {
        ActivityInitUtils.registerActivity(this, 0);
    }

    @Override
    public void injectDependencies() {
        if (!dependenciesInjected) {
            dependenciesInjected = true;
            // The component is fetched only on the first call; the repository's store takes its
            // message queue from that same component.
            ActivityCImpl component = ActivityComponentProvider.getActivityComponent(this);
            ActivityCImpl.injectBaseActivity(component, this);
            contactRepository = new ContactRepository();
            contactRepository.store.messageQueue = ActivityCImpl.createMessageQueue(component);
            contactNameFormatter = new ContactNameFormatter();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The group-call sheet lays the same views out in a sheet over the screen behind.
        setContentView(this instanceof com.lanvedor.calling.callhistory.group.GroupCallParticipantPickerSheet ? R.layout.group_call_participant_picker_sheet : R.layout.base_contact_picker);
        // Both layouts must carry all of these ids; a missing one gives null here, and its first
        // use below throws.
        listView = findViewById(R.id.contact_picker_contacts);
        selectedContactsBar = new SelectedContactsBar(findViewById(R.id.contact_picker_selected));
        searchBar = new SearchBar(findViewById(R.id.contact_picker_search));
        searchBar.searchView.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Each edit, including clearing the field, reloads the list with the new query.
                onSearchQueryChanged(text.toString());
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Object item = parent.getItemAtPosition(position);
            // Header rows are ignored and only contact rows toggle. The contains test comes first,
            // so a tap never adds the same contact twice.
            if (item instanceof ChatInfo2) {
                ChatInfo2 contact = (ChatInfo2) item;
                if (selectedContacts.contains(contact)) {
                    onContactRemoved(contact);
                } else {
                    // position is the list's own position, which counts header rows as well.
                    onContactSelectedAt(contact, position);
                }
            }
        });
        findViewById(R.id.contact_picker_done).setOnClickListener(v -> {
            // Collects raw jid strings in selection order; with nothing chosen, Done still returns
            // RESULT_OK with an empty list.
            ArrayList<String> jids = new ArrayList<>();
            for (ChatInfo2 contact : selectedContacts) {
                jids.add(contact.jid.getRawString());
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("jids", jids));
            finish();
        });
        // On this first load the adapter is still null, so loadContacts also adds preselected
        // contacts before the title below counts them.
        loadContacts();
        startSuggestionsLoad();
        updateTitleForSelection(selectedContacts.size());
    }

    /** Lists the contacts again, those matching the search query. */
    public void loadContacts() {
        // Rebuilds from the repository each time instead of narrowing the previous rows, so
        // shortening the query brings dropped rows back.
        ArrayList all = new ArrayList();
        addContactsToList(all);
        ArrayList shown = new ArrayList();
        for (Object item : all) {
            // Non-contact rows (headers) stay even when none of their contacts match. A contact
            // stays when the query is empty or is a case-sensitive substring of its jid user; for
            // example, query "12" keeps user "4412" and drops "5566".
            if (!(item instanceof ChatInfo2) || android.text.TextUtils.isEmpty(searchQuery) || ((ChatInfo2) item).jid.user.contains(searchQuery)) {
                shown.add(item);
            }
            // The null-adapter test limits preselection to the first load, because
            // onContactsLoaded sets the adapter only after this loop. It runs on every fetched
            // row, so a preselected contact is chosen even when the query filters it out.
            if (listView.getAdapter() == null && item instanceof ChatInfo2 && ((ChatInfo2) item).preselected && !selectedContacts.contains(item)) {
                selectedContacts.add((ChatInfo2) item);
            }
        }
        onContactsLoaded(shown);
    }

    /** Adds the account's contacts: the people it has chats with. */
    public void addContactsToList(ArrayList items) {
        // Fills the caller's list in place; a subclass overrides this to supply other rows.
        contactRepository.store.loadContacts(items, 0, false, false, false);
    }

    /** Shows the rows; the list's adapter is set the first time. */
    public void onContactsLoaded(List loaded) {
        // Replaces the rows the adapter reads, so the next notify or first bind sees the new list.
        items = loaded;
        if (listView.getAdapter() == null) {
            // Goes through the overridable method so a subclass can add a footer, which wraps this
            // adapter.
            setListAdapterWithFooter(new ContactRowsAdapter());
        } else {
            // A list with a footer wraps the rows' adapter.
            ListAdapter adapter = listView.getAdapter();
            // HeaderViewListAdapter is not a BaseAdapter, so without unwrapping, the cast below
            // would throw ClassCastException.
            if (adapter instanceof android.widget.HeaderViewListAdapter) {
                adapter = ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter();
            }
            ((BaseAdapter) adapter).notifyDataSetChanged();
        }
    }

    public void setListAdapterWithFooter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public ListView getListView() {
        return listView;
    }

    public List getAllContacts() {
        return items;
    }

    /** Suggestions are the group-call picker's; a plain picker has none. */
    public void startSuggestionsLoad() {
    }

    /** The title counts the chosen contacts. */
    public void updateTitleForSelection(int selectionCount) {
        if (getSupportActionBar() != null) {
            // The count is both the plural quantity and the format argument: 3 picks the plural
            // form and fills in 3. With no action bar, the title is left alone.
            getSupportActionBar().setTitle(getResources().getQuantityString(R.plurals.contact_picker_selected, selectionCount, selectionCount));
        }
    }

    /**
     * Adds without a duplicate check; the tap handler checks contains first, and other callers
     * must do the same.
     */
    public void onContactSelected(ChatInfo2 chatInfo) {
        selectedContacts.add(chatInfo);
        chatInfo.selected = true;
        onSelectionChanged();
    }

    /**
     * The base version ignores position; a subclass that needs the row's place overrides this.
     */
    public void onContactSelectedAt(ChatInfo2 chatInfo, int position) {
        onContactSelected(chatInfo);
    }

    /**
     * List.remove drops only the first equal entry.
     */
    public void onContactRemoved(ChatInfo2 chatInfo) {
        selectedContacts.remove(chatInfo);
        chatInfo.selected = false;
        onSelectionChanged();
    }

    /**
     * Shared ending of select and remove: it refreshes the names bar and title, then reloads the
     * list so each row's check mark is read again from selectedContacts.
     */
    private void onSelectionChanged() {
        selectedContactsBar.show(selectedContacts);
        updateTitleForSelection(selectedContacts.size());
        loadContacts();
    }

    public void onSearchQueryChanged(String query) {
        searchQuery = query;
        loadContacts();
    }

    @Override
    public boolean onSearchRequested() {
        // Sends the search key to the inline field; returning true reports the request as handled.
        searchBar.searchView.inputField.requestFocus();
        return true;
    }

    /** The search field over the list. */
    public static class SearchBar {
        public final WDSSearchView searchView;

        public SearchBar(WDSSearchView searchView) {
            this.searchView = searchView;
        }
    }

    /** The names of the chosen contacts, above the list. */
    public static class SelectedContactsBar {
        public final TextView view;

        public SelectedContactsBar(TextView view) {
            this.view = view;
        }

        public void show(List<ChatInfo2> contacts) {
            StringBuilder names = new StringBuilder();
            for (ChatInfo2 contact : contacts) {
                // Joins users with ", " and no leading separator; for example, users a and b give
                // "a, b".
                names.append(names.length() == 0 ? "" : ", ").append(contact.jid.user);
            }
            view.setText(names);
            // Hidden while nothing is chosen, so an empty bar takes no space.
            view.setVisibility(contacts.isEmpty() ? View.GONE : View.VISIBLE);
        }

        public int getSelectedContactsLayoutHeight() {
            // Returns 0 until the bar has been laid out, and 0 while it is GONE.
            return view.getHeight();
        }
    }

    /** A checked row a contact, a plain row a section header. */
    public class ContactRowsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so a contact's id changes once filtering moves it.
            return position;
        }

        /**
         * Builds a new view on every call and ignores convertView.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Object item = items.get(position);
            if (item instanceof SectionHeaderItem) {
                TextView header = new TextView(parent.getContext());
                header.setText(((SectionHeaderItem) item).title);
                return header;
            }
            // Any row that is not a header is cast to ChatInfo2, so items may hold only those two
            // kinds.
            CheckedTextView row = new CheckedTextView(parent.getContext());
            row.setChecked(selectedContacts.contains(item));
            // The check mark is written into the text as well as into the checked state.
            row.setText((row.isChecked() ? "✓ " : "") + ((ChatInfo2) item).jid.user);
            // setPadding takes pixels, so the 32 is not scaled for screen density.
            row.setPadding(32, 32, 32, 32);
            return row;
        }
    }
}
