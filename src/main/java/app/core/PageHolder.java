package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/**
 * A page row of the ads settings over an ad account, following the account's state while bound;
 * also the pager page a dragged thumbnail is on.
 */
public class PageHolder extends AdSettingsViewHolder implements View.OnClickListener {
    public AccountItem account;
    public ValueSubscription job;
    public final TextView titleView;
    public final TextView subtitleView;

    public PageHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.ad_row_title);
        subtitleView = view.findViewById(R.id.ad_row_subtitle);
    }

    /** Shows the account's name and present state. */
    public void refresh() {
        AccountItem current = account;
        if (current == null) {
            return;
        }
        titleView.setText(current.name);
        Object state = current.state.value();
        subtitleView.setText(state == null ? null : state.toString());
    }

    /** The page's place in its pager. */
    public int position() {
        return getBindingAdapterPosition();
    }

    @Override
    public void onClick(View view) {
        if (account != null) {
            account.performClick(view);
        }
    }
}
