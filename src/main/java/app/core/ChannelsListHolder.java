package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.w4y.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The header row of the updates tab's channel section, with its title and the stubs that offer to
 * share a status to the account's channel (linked) or to link one (unlinked), which stay hidden.
 */
public final class ChannelsListHolder extends StatusViewHolder {
    public final TextView title;
    public final Lazy linkedShareStub = LazyKt.lazy(new StatusChannelLinkedShareStubProvider(this));
    public final Lazy unlinkedShareStub = LazyKt.lazy(new StatusChannelUnlinkedShareStubProvider(this));
    public final Lazy unlinkedShareStubAlt = LazyKt.lazy(new StatusChannelUnlinkedShareStubProviderAlt(this));
    public final Lazy shareStub = LazyKt.lazy(new StatusChannelShareStubProvider(this));
    public final StatusPerfTracker perfTracker = new StatusPerfTracker();
    /** How the channels' statuses show: as their count (primary) or as the latest one (secondary). */
    public StatusVisibilityPolicy visibilityPolicy = new StatusVisibilityPolicy(true, false);
    public ChannelsItem item;

    public ChannelsListHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.updates_header_title);
        shareStub.getValue();
    }

    /** Shows how many channel statuses there are in the title. */
    public void bindPrimary(StatusBundle bundle, boolean animate) {
        title.setText(itemView.getContext().getString(R.string.updates_status_section, bundle.statuses.size()));
    }

    /** Shows the latest channel status in the title. */
    public void bindSecondary(StatusBundle bundle, boolean animate) {
        title.setText(bundle.statuses.isEmpty() ? "" : bundle.statuses.get(0).text);
    }

    /** Inflates the share stub that fits: linked when the account has a channel. */
    public void bindShareStub(boolean ownsChannel) {
        (ownsChannel ? linkedShareStub : unlinkedShareStub).getValue();
    }
}
