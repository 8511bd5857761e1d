/*
 * Returns the shimmer view of a category list row, found by FragmentViewFinder.findShimmerView
 * under the captured item view with id shimmer_category_list_item.
 */
package app.core;

import android.view.View;

import com.lanvedor.w4y.R;

public final class CategoryShimmerViewLookup extends LambdaBase implements Function0 {
    public final View itemView;

    public CategoryShimmerViewLookup(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public Object invoke() {
        return FragmentViewFinder.findShimmerView(this.itemView, R.id.shimmer_category_list_item);
    }
}
