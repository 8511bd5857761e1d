package app.core;

import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A list narrowed by its filter to the items that match the query; an empty query shows all. */
public abstract class FilterableAdapter extends RecyclerView.Adapter implements Filterable {
    public String query;
    public List allItems;

    public abstract void showAll(List items);
}
