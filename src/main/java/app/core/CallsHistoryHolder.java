package app.core;

import com.lanvedor.calling.callhistory.view.CallsHistoryFragmentV2;

/**
 * A row holder of the calls tab, which knows the tab.
 */
public class CallsHistoryHolder {
    public final CallsHistoryFragmentV2 fragment;

    public CallsHistoryHolder(CallsHistoryFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
