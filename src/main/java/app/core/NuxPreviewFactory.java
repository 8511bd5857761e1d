package app.core;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanvedor.w4y.R;

/** Binds the preview of an ad with one item (layout nux_ad_preview). */
public class NuxPreviewFactory {
    public Holder create(View view, Fragment fragment) {
        return new Holder(view);
    }

    /** The preview's picture and text. */
    public static class Holder {
        public final ImageView image;
        public final TextView text;

        public Holder(View view) {
            image = view.findViewById(R.id.nux_ad_preview_image);
            text = view.findViewById(R.id.nux_ad_preview_text);
        }

        public void bindData(NuxPreviewItem item) {
            if (item.item.uri != null) {
                // A picture file is read as a bitmap, which is empty when the file is not a picture.
                Uri uri = Uri.parse(item.item.uri);
                if ("file".equals(uri.getScheme())) {
                    image.setImageBitmap(android.graphics.BitmapFactory.decodeFile(uri.getPath()));
                } else {
                    image.setImageURI(uri);
                }
            }
            text.setText(item.text);
        }
    }
}
