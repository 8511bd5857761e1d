package com.lanvedor.businessapisearch.view.fragment;

import androidx.fragment.app.Fragment;

/**
 * The business search's browse screen, which a back press refreshes (PaymentBackHandler mode 5);
 * nothing in the cut opens it. Its controller is the screen itself.
 */
public class BusinessApiBrowseFragment extends Fragment {
    public BusinessApiBrowseFragment getController() {
        return this;
    }

    /** Makes the screen's view again. */
    public void refresh() {
        getParentFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
