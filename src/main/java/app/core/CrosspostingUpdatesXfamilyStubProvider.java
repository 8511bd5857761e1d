/*
 * Finds the xfamily upsell view by id inside the holder's item view, hides it, applies margins
 * through RecyclerViewUtils.setMargins and returns it.
 */
package app.core;

import android.view.View;

import com.lanvedor.w4y.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import X._9Dv;
import X._9rJ;

public final class CrosspostingUpdatesXfamilyStubProvider extends _9Dv implements _9rJ {
    public final /* synthetic */ CrosspostingUpdatesHolder holder;

    public CrosspostingUpdatesXfamilyStubProvider(CrosspostingUpdatesHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        CrosspostingUpdatesHolder holder = this.holder;
        View itemView = ((ViewHolder) holder).itemView;
        int viewId = R.id.crossposting_updates_xfamily_upsell_stub;
        View view = VisibilityUtils.findView(itemView, viewId);
        // 8 is View.GONE, so the view takes no layout space until something makes it visible.
        view.setVisibility(8);
        int zero = 0;
        int top = -24;
        int bottom = 0;
        // The Margins are built from 0, -24, 0, 0. The single negative value pulls the view 24
        // units toward its neighbour instead of spacing it apart.
        Margins margins = new Margins(zero, top, zero, bottom);
        RecyclerViewUtils.setMargins(view, margins);
        return view;
    }
}
