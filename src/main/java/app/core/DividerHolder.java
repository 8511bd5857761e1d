package app.core;

import android.view.View;
import com.lanvedor.w4y.R;

/** The divider between the status list's sections: one look while the section above is expanded, another while collapsed. */
public class DividerHolder extends StatusViewHolder {
    public final View expandedView;
    public final View collapsedView;

    public DividerHolder(View itemView) {
        super(itemView);
        expandedView = itemView.findViewById(R.id.status_list_expanded);
        collapsedView = itemView.findViewById(R.id.status_list_collapsed);
    }
}
