package app.core;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.lanvedor.w4y.R;

/** Image helpers of the ads rows. */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** The placeholder shown while a row's picture loads, or when it has none. */
    public static Drawable placeholderDrawable(View view) {
        return new ColorDrawable(ContextCompat.getColor(view.getContext(), R.color.sonar_placeholder));
    }

    /** Tints the image in the colour resource. */
    public static void tintImage(Context context, ImageView view, int colorRes) {
        ImageViewCompat.setImageTintList(view, ContextCompat.getColorStateList(context, colorRes));
    }
}
