package app.core;

import android.view.View;
import com.lanvedor.w4y.R;

/** The status list's load state row: its empty view, error icon and text, and retry. */
public class DetailHolder extends StatusViewHolder {
    public final View emptyView;
    public final View errorIcon;
    public final View errorText;
    public final View retryView;

    public DetailHolder(View itemView) {
        super(itemView);
        emptyView = itemView.findViewById(R.id.status_list_empty);
        errorIcon = itemView.findViewById(R.id.status_list_error_icon);
        errorText = itemView.findViewById(R.id.status_list_error_text);
        retryView = itemView.findViewById(R.id.status_list_retry);
    }
}
