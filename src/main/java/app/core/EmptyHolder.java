package app.core;

import android.view.View;
import android.widget.TextView;

/**
 * The notice of an empty section of the orders hub.
 */
public class EmptyHolder extends ItemViewHolder {
    public final TextView textView;
    public final Dispatcher featureFlags;

    public EmptyHolder(View view, Dispatcher featureFlags) {
        super(view);
        this.textView = (TextView) view;
        this.featureFlags = featureFlags;
    }
}
