package app.core;

import android.app.Activity;
import android.net.Uri;

/**
 * Helpers of the business profile screen: the help-centre address of a FAQ article and the
 * toolbar's colour.
 */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    public static Uri getFaqUri(ProfileRepository repository, String articleId) {
        return Uri.parse("https://faq.lanvedor.com/").buildUpon().appendPath(articleId).build();
    }

    public static int getToolbarColor(Activity activity) {
        return androidx.core.content.ContextCompat.getColor(activity, com.lanvedor.w4y.R.color.APKTOOL_DUMMYVAL_0x7f0600f0);
    }
}
