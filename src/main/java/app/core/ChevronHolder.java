package app.core;

import android.view.View;
import android.widget.ImageView;

import com.lanvedor.w4y.R;

/** The status list's chevron row: the chevron points up while its section is expanded. */
public class ChevronHolder extends StatusViewHolder {
    public final ImageView chevronView;
    public boolean expanded;

    public ChevronHolder(View itemView) {
        super(itemView);
        chevronView = itemView.findViewById(R.id.status_chevron);
    }
}
