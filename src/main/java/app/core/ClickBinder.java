package app.core;

import android.view.View;

import com.lanvedor.biz.customurl.management.view.activity.CustomUrlManagerActivity;
import com.lanvedor.businessprofileedit.EditBusinessProfileActivity;

/**
 * Binds the business profile's link rows (46: the custom link, 47: the page link): each opens the
 * link manager, whose result comes back under request code 10.
 */
public final class ClickBinder {
    private ClickBinder() {
    }

    public static void bind(View view, EditBusinessProfileActivity activity, int kind) {
        view.setOnClickListener(v -> activity.startActivityForResult(new android.content.Intent(activity, CustomUrlManagerActivity.class), 10));
    }
}
