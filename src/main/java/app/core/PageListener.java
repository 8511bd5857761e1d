/*
 * On each page selection, sets the pager row's description from the model's item at that position;
 * scroll events are ignored.
 */
package app.core;

import androidx.viewpager.widget.ViewPager;

/** Shows the page the user turns to (1) in the pager row. */
public class PageListener implements ViewPager.OnPageChangeListener {
    public final PagerHolder holder;
    public final int kind;

    public PageListener(PagerHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        PagerModel model = holder.pagerModel;
        // Skips the update when there is no model or the position is past its items, for example
        // position 3 of a three-item list.
        if (model != null && position < model.items.size()) {
            holder.bindPage(holder.itemView, model.items.get(position));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
