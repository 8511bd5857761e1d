package com.lanvedor.conversationslist;

import androidx.fragment.app.Fragment;
import app.core.BusinessCategoryHelper;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class ConversationsFragment extends Fragment {
    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public BusinessCategoryHelper businessCategoryHelper;
}
