/*
 * Binds the preview of an ad with several items. create wraps a view in a Holder, which looks up
 * the two text views once, and bindData then fills them from the preview data, listing the items'
 * titles one per line.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** Binds the preview of an ad with several items (layout multi_items_ad_preview). */
public class MultiItemsAdPreviewFactory {
    public Holder create(View view, Context context) {
        return new Holder(view);
    }

    /** The preview's item titles and text. */
    public static class Holder {
        public final TextView items;
        public final TextView text;

        public Holder(View view) {
            items = view.findViewById(R.id.multi_items_ad_preview_items);
            text = view.findViewById(R.id.multi_items_ad_preview_text);
        }

        public void bindData(MultiItemsAdPreviewData data) {
            StringBuilder titles = new StringBuilder();
            for (AdContentType item : data.items) {
                // A newline goes only between titles: titles A and B give "A\nB" with no trailing
                // newline, and an empty item list leaves the text empty.
                titles.append(titles.length() == 0 ? "" : "\n").append(item.title);
            }
            items.setText(titles);
            text.setText(data.text);
        }
    }
}
