package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items, each shown as one line of text (its toString); a tap on a row hands its item
 * to onItemClick. Lists with their own rows override the holders.
 */
public class SimpleListAdapter extends ListAdapter<Object, BaseViewHolder> {
    public UnaryFunction onItemClick;

    public SimpleListAdapter(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }

    /** Shows the list's items, whatever their type, in place of the ones shown. */
    @Override
    public void submitList(List list) {
        super.submitList(list);
    }

    /** Shows the items in place of the ones shown. */
    public void submitItems(List items) {
        submitList(new ArrayList<Object>(items));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_list_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Object item = getItem(position);
        ((TextView) holder.itemView).setText(String.valueOf(item));
        holder.itemView.setOnClickListener(onItemClick == null ? null : (View clicked) -> onItemClick.invoke(item));
    }
}
