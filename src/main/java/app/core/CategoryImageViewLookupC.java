/*
 * Returns the image view of a category list row, found under the captured item view by the id
 * image_category_list_item on each invoke.
 */
package app.core;

import android.view.View;

import com.lanvedor.w4y.R;

public final class CategoryImageViewLookupC extends LambdaBase implements Function0 {
    public final View itemView;

    public CategoryImageViewLookupC(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public Object invoke() {
        return FileUtils.findViewById(this.itemView, R.id.image_category_list_item);
    }
}
