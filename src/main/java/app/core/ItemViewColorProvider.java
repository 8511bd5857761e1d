/*
 * Reads a color resource through the item view's resources each time invoke runs. It returns the
 * int color, which is boxed by the Object return type.
 */
package app.core;

import android.view.View;

import com.lanvedor.w4y.R;

public final class ItemViewColorProvider extends LambdaBase implements Callable {
    public final View itemView;

    public ItemViewColorProvider(View view) {
        super(0);
        itemView = view;
    }

    @Override
    public Object invoke() {
        return itemView.getResources().getColor(R.color.APKTOOL_DUMMYVAL_0x7f060301);
    }
}
