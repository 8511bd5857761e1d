/*
 * Finds the information row's title, description and button views once, at construction, and keeps
 * them with the menu settings for whoever binds the row.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** The status list's information row, with its title, description and button. */
public class InfoHolder extends StatusViewHolder {
    public final TextView titleView;
    public final TextView descriptionView;
    public final View button;
    public final MenuSettings config;

    public InfoHolder(View itemView, MenuSettings config) {
        super(itemView);
        // findViewById returns null when the inflated layout lacks the id, so these fields can be
        // null.
        titleView = itemView.findViewById(R.id.status_list_title);
        descriptionView = itemView.findViewById(R.id.status_list_description);
        button = itemView.findViewById(R.id.status_list_button);
        this.config = config;
    }
}
