/*
 * Holds the status list's privacy row: its text view, found once by id when the holder is made,
 * plus the menu settings and optional value it was given.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** The status list's privacy row: who sees the account's statuses. */
public class PrivacyHolder extends StatusViewHolder {
    public final TextView textView;
    public final MenuSettings config;
    public final OptionalValue textProvider;

    public PrivacyHolder(View itemView, MenuSettings config, OptionalValue textProvider) {
        super(itemView);
        textView = itemView.findViewById(R.id.status_list_text);
        this.config = config;
        this.textProvider = textProvider;
    }
}
