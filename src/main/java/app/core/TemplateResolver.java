package app.core;

import android.content.Context;

/**
 * Picks one of three texts by the variant it was made for (0, 1 or 2).
 */
public class TemplateResolver {
    public final Context context;
    public final int variant;

    public TemplateResolver(Context context, int variant) {
        this.context = context;
        this.variant = variant;
    }

    public String resolve(int firstId, int secondId, int thirdId) {
        int[] ids = {firstId, secondId, thirdId};
        return context.getString(ids[variant]);
    }
}
