package app.core;

import android.content.Context;

import com.lanvedor.w4y.R;

/**
 * The placeholder that a premium message's body holds for the recipient's name.
 */
public class CustomerNameResolver {
    public static String resolve(Context context) {
        return context.getString(R.string.premium_message_customer_name_placeholder);
    }
}
