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
public final class ChannelsListHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final Lazy linkedShareStub = LazyKt.lazy(new StatusChannelLinkedShareStubProvider(this));
    public final Lazy unlinkedShareStub = LazyKt.lazy(new StatusChannelUnlinkedShareStubProvider(this));
    public final Lazy unlinkedShareStubAlt = LazyKt.lazy(new StatusChannelUnlinkedShareStubProviderAlt(this));
    public final Lazy shareStub = LazyKt.lazy(new StatusChannelShareStubProvider(this));

    public ChannelsListHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.updates_header_title);
        shareStub.getValue();
    }

    /** Inflates the share stub that fits: linked when the account has a channel. */
    public void bindShareStub(boolean ownsChannel) {
        (ownsChannel ? linkedShareStub : unlinkedShareStub).getValue();
    }
}
