package app.core;

import android.view.View;

import com.lanvedor.calling.callhistory.view.CallsHistoryFragmentV2;

/**
 * A call's row of the calls tab: the tab, and the row's view.
 */
public class CallGroupOwner {
    public final CallsHistoryFragmentV2 fragment;
    public final View rowView;

    public CallGroupOwner(CallsHistoryFragmentV2 fragment, View rowView) {
        this.fragment = fragment;
        this.rowView = rowView;
    }
}
