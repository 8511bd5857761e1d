package app.core;

import android.widget.PopupWindow;

/** An expanded popup that a touch collapses and closes (TouchDispatcher 19). */
public class ExpandHolder extends StatusViewHolder {
    public boolean expanded;
    public PopupWindow popup;
    /** In the status list, the row's chevron: up while its section is expanded. */
    public final android.widget.ImageView chevronView;

    public ExpandHolder(android.view.View itemView) {
        super(itemView);
        chevronView = itemView.findViewById(com.lanvedor.w4y.R.id.status_chevron);
    }
}
