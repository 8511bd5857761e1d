/*
 * Finds the next-gen share view by id inside the holder's item view, hides it and returns it.
 * Unlike the stub-inflating providers, no layout is inflated here.
 */
package app.core;

import android.view.View;

import com.lanvedor.w4y.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import X._9Dv;
import X._9rJ;

public final class StatusChannelShareStubProvider extends _9Dv implements _9rJ {
    public final /* synthetic */ ChannelsListHolder holder;

    public StatusChannelShareStubProvider(ChannelsListHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        ChannelsListHolder holder = this.holder;
        View itemView = ((ViewHolder) holder).itemView;
        int viewId = R.id.updates_contextual_status_and_channel_share_view_next_gen_stub;
        View view = VisibilityUtils.findView(itemView, viewId);
        // 8 is View.GONE, so the view takes no layout space until something makes it visible.
        view.setVisibility(8);
        return view;
    }
}
