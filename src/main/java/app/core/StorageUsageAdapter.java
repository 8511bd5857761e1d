/*
 * Shows an array of files as plain text rows in an Android list. The array sets the row count and
 * order, and the usage source writes each row's text.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.File;

/** The storage usage list: one row a media file with its size. */
public class StorageUsageAdapter extends BaseAdapter {
    public final ListenerHost listenerHost;
    public final UsageSource usageSource;
    /**
     * Starts empty, so the list has no rows until a caller assigns an array; getCount reads its
     * length on each call.
     */
    public File[] files = new File[0];

    public StorageUsageAdapter(ListenerHost listenerHost, UsageSource usageSource) {
        this.listenerHost = listenerHost;
        this.usageSource = usageSource;
    }

    @Override
    public int getCount() {
        return files.length;
    }

    @Override
    public File getItem(int position) {
        return files[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id only names the same file while the array is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row only when it is a TextView; otherwise it builds a new one.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        row.setText(usageSource.describe(parent.getContext(), getItem(position)));
        return row;
    }
}
