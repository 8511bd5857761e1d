package X;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * The banner at the top of the business-tools tab, with the banner types it can show.
 */
public class TopBannerView extends FrameLayout {
    /**
     * The banner types this view knows, in order of preference; 36 is the business-tools banner.
     */
    public final int[] bannerTypes = {36};
    public final TopBanner banner;
    public final BannerLogger logger = new BannerLogger();

    public TopBannerView(Activity activity) {
        super(activity);
        this.banner = new TopBanner(activity.getSharedPreferences("biz_tools_top_banner", Activity.MODE_PRIVATE));
    }

    /**
     * The business-tools banner: shown until it has been seen once.
     */
    public static final class TopBanner {
        public final SharedPreferences preferences;

        TopBanner(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public boolean shouldShow() {
            return !preferences.getBoolean("seen", false);
        }

        public void onShown() {
            preferences.edit().putInt("shown_count", preferences.getInt("shown_count", 0) + 1).apply();
        }

        public void markSeen() {
            preferences.edit().putBoolean("seen", true).apply();
        }
    }

    /**
     * Logs banner events.
     */
    public static final class BannerLogger {
        public void log(EventHelpers.BannerEvent event) {
            Log.i("TopBannerView", event.toString());
        }
    }
}
