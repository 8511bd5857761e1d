package com.lanvedor.bizdatasharing.optin;

import android.view.ViewTreeObserver;
import com.lanvedor.base.WaFragment;

/**
 * The screen where a business opts in to sharing its data; it follows how far its text is scrolled.
 */
public class SmbDataSharingOptInFragment extends WaFragment {
    public ViewTreeObserver.OnScrollChangedListener scrollListener;
}
