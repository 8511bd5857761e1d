/*
 * Holds one ad-settings row whose ViewPager pages come from MediaPagerAdapter, which builds one
 * ImageView per entry in its own items list and binds it through ContentPresenter. That list is
 * separate from pagerModel.items, so after it changes, refresh must be called for the pager to
 * count the pages again. bindPage only sets the row's content description from an item's label.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.List;

/** The pages of an ad's media items under a title and icon, one page each, with a page indicator. */
public class PagerHolder extends AdSettingsViewHolder {
    public PagerModel pagerModel;
    public WeakModelObserver handle;
    public PageListener pageListener;
    public final View container;
    public final ImageLoader imageLoader;
    public final MediaPagerAdapter pagerAdapter = new MediaPagerAdapter();

    public PagerHolder(View view, ImageLoader imageLoader) {
        super(view);
        container = view.findViewById(R.id.ad_row_container);
        this.imageLoader = imageLoader;
    }

    /** Describes the row by the page shown. */
    public void bindPage(View view, AdMediaItem item) {
        view.setContentDescription(item.label());
    }

    /** One page a media item. */
    public static class MediaPagerAdapter extends PagerAdapter {
        public List items = new ArrayList<>();
        public boolean hasTemplate;

        public void refresh() {
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so a page matches its key
            // only by identity.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView page = new ImageView(container.getContext());
            // Every entry must be an AdMediaItem; any other entry throws ClassCastException here.
            new ContentPresenter(page).bind((AdMediaItem) items.get(position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is that same view, so it is removed directly.
            container.removeView((View) object);
        }
    }
}
