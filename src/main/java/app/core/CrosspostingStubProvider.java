/*
 * Finds the crossposting stub view by id inside the holder's item view, hides it, adjusts its
 * padding and returns it.
 */
package app.core;

import android.view.View;

import com.lanvedor.w4y.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import X._9Dv;
import X._9rJ;

public final class CrosspostingStubProvider extends _9Dv implements _9rJ {
    public final /* synthetic */ CrosspostingUpdatesHolder holder;

    public CrosspostingStubProvider(CrosspostingUpdatesHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        CrosspostingUpdatesHolder holder = this.holder;
        View itemView = ((ViewHolder) holder).itemView;
        int viewId = R.id.crossposting_stub;
        View view = VisibilityUtils.findView(itemView, viewId);
        // 8 is View.GONE, so the view takes no layout space until something makes it visible.
        view.setVisibility(8);
        int paddingTop = 0;
        int paddingRight = 8;
        int paddingBottom = 0;
        // setPadding takes left, top, right and bottom in that order. This call leaves only an 8
        // px right inset, and every other side is 0.
        view.setPadding(paddingTop, paddingTop, paddingRight, paddingBottom);
        return view;
    }
}
