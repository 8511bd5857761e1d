/*
 * Lists a channel's members in plain text rows: row 0 shows the owner, formatted from a string
 * resource with the user part of the channel's jid, and later rows show the follower strings in
 * the order given. Each setter redraws the whole list.
 */
package app.core;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.List;

/** A channel's members: its owner first, then the followers, by number. */
public class MembersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ChatInfo2 channel;
    public List<String> followers = new ArrayList<>();

    /** Lists the members of the channel again. */
    public void setChannel(ChatInfo2 channel) {
        this.channel = channel;
        notifyDataSetChanged();
    }

    public void setFollowers(List<String> followers) {
        // The list is held by reference, not copied.
        this.followers = followers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no channel there are no rows, even if followers are set. With a channel, two
        // followers give three rows.
        return channel == null ? 0 : 1 + followers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        if (position == 0) {
            row.setText(row.getContext().getString(R.string.newsletter_info_owner, channel.jid.user));
        } else {
            // Positions after the owner row shift down by one, so position 1 shows the first
            // follower.
            row.setText(followers.get(position - 1));
        }
    }
}
