package app.core;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds a container view, inflated on first use from the host context, and a view holder around it,
 * made on first use.
 */
public class ViewHolderHost {
    public final Context context;
    public final Lazy containerView;
    public final Lazy viewHolder;

    public ViewHolderHost(Context context) {
        this.context = context;
        this.containerView = LazyKt.lazy(new ViewHolderLayoutInflater(this));
        this.viewHolder = LazyKt.lazy(new ViewHolderCreator(this));
    }
}
