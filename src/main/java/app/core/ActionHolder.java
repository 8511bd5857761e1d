package app.core;

import android.view.View;
import com.lanvedor.w4y.R;

/** A row of the status list with one action. */
public class ActionHolder extends StatusViewHolder {
    public final View actionView;

    public ActionHolder(View itemView) {
        super(itemView);
        actionView = itemView.findViewById(R.id.status_list_action);
    }
}
