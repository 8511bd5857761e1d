package app.core;

import android.view.View;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/**
 * The status list's empty state row, with its title and subtitle (either may be missing). Also
 * served by SwitchingProvider, without a row: then it holds a detached view.
 */
public class EmptyStateHolder extends StatusViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;

    public EmptyStateHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.status_list_title);
        subtitleView = itemView.findViewById(R.id.status_list_subtitle);
    }

    public EmptyStateHolder() {
        this(new View(com.lanvedor.app.WaApplication.instance));
    }
}
