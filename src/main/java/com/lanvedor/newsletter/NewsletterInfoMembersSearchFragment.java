package com.lanvedor.newsletter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.w4y.R;

import app.core.SearchTextListener;
import app.core.SearchableAdapter;

import java.util.ArrayList;

/**
 * All followers of the account's channel, over its info screen; the search field
 * (SearchTextListener, mode 14) narrows them to the numbers that hold the text, and the footer
 * says what the list shows.
 */
public class NewsletterInfoMembersSearchFragment extends Fragment {
    /** Whether the search field is open. */
    public boolean isSearchMode;
    public TextView footerTextView;
    public SearchableAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.newsletter_info_members_search, container, false);
        NewsletterInfoActivity info = (NewsletterInfoActivity) requireActivity();
        adapter = new SearchableAdapter(new ArrayList<>(info.currentState.followers));
        RecyclerView list = view.findViewById(R.id.newsletter_members_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        footerTextView = view.findViewById(R.id.newsletter_members_footer);
        footerTextView.setText(R.string.APKTOOL_DUMMYVAL_0x7f121782);
        SearchView search = view.findViewById(R.id.newsletter_members_search);
        search.setOnSearchClickListener(v -> isSearchMode = true);
        search.setOnCloseListener(() -> {
            isSearchMode = false;
            return false;
        });
        SearchTextListener.attach(search, this, 14);
        return view;
    }
}
