package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.w4y.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The header row of the updates tab's status section, with its title and the crossposting stubs
 * (sharing a status to the other apps of the family), which stay hidden.
 */
public final class CrosspostingUpdatesHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final Lazy crosspostingStub = LazyKt.lazy(new CrosspostingStubProvider(this));
    public final Lazy appswitchStub = LazyKt.lazy(new CrosspostingUpdatesAppswitchStubProvider(this));
    public final Lazy shareStub = LazyKt.lazy(new CrosspostingUpdatesShareStubProvider(this));
    public final Lazy xfamilyStub = LazyKt.lazy(new CrosspostingUpdatesXfamilyStubProvider(this));

    public CrosspostingUpdatesHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.updates_header_title);
        crosspostingStub.getValue();
        appswitchStub.getValue();
        shareStub.getValue();
        xfamilyStub.getValue();
    }
}
