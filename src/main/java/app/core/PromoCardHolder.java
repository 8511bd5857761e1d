package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** A promotion card row of the status list, with its text, icon and dismiss button; it reports each showing. */
public class PromoCardHolder extends StatusViewHolder {
    public final TextView textView;
    public final ImageView iconView;
    public final View dismissButton;
    public final Function1 onShown;

    public PromoCardHolder(View itemView, Function1 onShown) {
        super(itemView);
        textView = itemView.findViewById(R.id.status_list_text);
        iconView = itemView.findViewById(R.id.status_list_icon);
        dismissButton = itemView.findViewById(R.id.status_list_dismiss);
        this.onShown = onShown;
    }
}
