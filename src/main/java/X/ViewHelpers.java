/*
 * Two unrelated static helpers: one casts a required view to RecyclerView, throwing through
 * ViewLookup when the view is absent, and the other sets a banner event's type in place.
 */
package X;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds lists and fills banner events.
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    public static RecyclerView findRecyclerView(View root, int id) {
        return (RecyclerView) ViewLookup.requireView(root, id);
    }

    public static void setBannerType(EventHelpers.BannerEvent event, int bannerType) {
        event.bannerType = bannerType;
    }
}
