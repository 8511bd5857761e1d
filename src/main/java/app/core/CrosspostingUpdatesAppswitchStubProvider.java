/*
 * Looks up the appswitch upsell view by id inside the holder's item view, hides it and returns it.
 * The lookup runs again on every invoke().
 */
package app.core;

import android.view.View;

import com.lanvedor.w4y.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import X._9Dv;
import X._9rJ;

public final class CrosspostingUpdatesAppswitchStubProvider extends _9Dv implements _9rJ {
    public final /* synthetic */ CrosspostingUpdatesHolder holder;

    public CrosspostingUpdatesAppswitchStubProvider(CrosspostingUpdatesHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        CrosspostingUpdatesHolder holder = this.holder;
        View itemView = ((ViewHolder) holder).itemView;
        int viewId = R.id.crossposting_updates_appswitch_upsell_stub;
        View view = VisibilityUtils.findView(itemView, viewId);
        // 8 is View.GONE. The view is hidden and takes no space in the row's layout until it is
        // made visible again.
        view.setVisibility(8);
        return view;
    }
}
