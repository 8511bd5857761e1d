package app.core;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.status.seeall.adapter.StatusSeeAllAdapter;
import com.lanvedor.w4y.R;

/** The status list's "see all" row: its labels in a list, over the statuses' adapter. */
public class SeeAllHolder extends StatusViewHolder {
    public final RecyclerView recyclerView;
    public final StatusSeeAllAdapter adapter;

    public SeeAllHolder(View itemView, StatusSeeAllAdapter adapter) {
        super(itemView);
        this.recyclerView = itemView.findViewById(R.id.status_list_recycler);
        this.adapter = adapter;
    }
}
