/*
 * Callback that takes a Bitmap and shows it in the container's image view. It keeps the container
 * passed at construction and leaves everything unchanged when the image view is null.
 */
package app.core;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lanvedor.extensions.bloks.view.ExtensionsBottomsheetBaseContainer;

public final class ExtensionsBitmapHandler extends LambdaBase implements Function1 {

    public final ExtensionsBottomsheetBaseContainer container;

    public ExtensionsBitmapHandler(ExtensionsBottomsheetBaseContainer container) {
        super(1);
        this.container = container;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Bitmap or null; any other type fails this cast.
        Bitmap bitmap = (Bitmap) obj;

        ImageView imageView = this.container.imageView;
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
            return UnitResult.INSTANCE;
        } else {
            return UnitResult.INSTANCE;
        }
    }
}
