package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.w4y.R;

/**
 * Makes the insights list's count rows: a title and a number.
 */
public class InsightsViewHolderFactory {
    public RecyclerView.ViewHolder create(ViewGroup parent) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.premium_message_insight_row, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }
}
