package com.lanvedor.businessdirectory.view.fragment;

import androidx.fragment.app.Fragment;

import com.lanvedor.businessdirectory.viewmodel.BusinessDirectoryContextualSearchViewModel;

/** The directory's search within a context; its view model runs the submitted queries. */
public class BusinessDirectoryContextualSearchFragment extends Fragment {
    public BusinessDirectoryContextualSearchViewModel viewModel;
}
