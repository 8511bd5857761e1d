package X;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvedor.adscreation.lwi.ui.hub.v2.fragment.HubManageAdsNativeFragment;

/** A pull on a list's swipe refresh; kind 0: the manage-ads list loads its ads again. */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object owner;
    public final int kind;

    public RefreshListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        if (kind == 0) {
            HubManageAdsNativeFragment fragment = (HubManageAdsNativeFragment) owner;
            fragment.manageAdsViewModel.refreshWith(fragment);
        }
    }
}
