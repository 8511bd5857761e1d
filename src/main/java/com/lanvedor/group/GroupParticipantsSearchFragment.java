package com.lanvedor.group;

import androidx.fragment.app.Fragment;

import app.core.FilterableAdapter;

/** Searches a group's participants (SearchTextListener mode 12). */
public class GroupParticipantsSearchFragment extends Fragment {
    public FilterableAdapter adapter;
}
