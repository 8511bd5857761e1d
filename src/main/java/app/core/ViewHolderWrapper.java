package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A plain RecyclerView view holder around a view. */
public class ViewHolderWrapper extends RecyclerView.ViewHolder {
    public ViewHolderWrapper(View itemView) {
        super(itemView);
    }
}
