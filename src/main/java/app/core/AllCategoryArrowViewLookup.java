/*
 * Returns the arrow image of an all-category list row, found under the captured item view by the
 * id image_arrow_all_category_list on each invoke.
 */
package app.core;

import android.view.View;

import com.lanvedor.w4y.R;

public final class AllCategoryArrowViewLookup extends LambdaBase implements Function0 {
    public final View itemView;

    public AllCategoryArrowViewLookup(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public Object invoke() {
        return FileUtils.findViewById(this.itemView, R.id.image_arrow_all_category_list);
    }
}
