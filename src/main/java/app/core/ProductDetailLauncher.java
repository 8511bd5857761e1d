package app.core;

import android.content.Context;
import android.content.Intent;

import com.lanvedor.jid.UserJid;

/**
 * Opens a product's screen with the product's owner, the size of the image it opens from, its
 * name and the entry point.
 */
public final class ProductDetailLauncher {
    private ProductDetailLauncher() {
    }

    public static void launch(Context context, Intent intent, UserJid owner, Integer width, Integer height, String productName, int entryPoint, boolean fromList) {
        intent.putExtra("product_owner_jid", owner == null ? null : owner.getRawString());
        intent.putExtra("thumb_width", width);
        intent.putExtra("thumb_height", height);
        intent.putExtra("product_name", productName);
        intent.putExtra("entry_point", entryPoint);
        context.startActivity(intent);
    }
}
