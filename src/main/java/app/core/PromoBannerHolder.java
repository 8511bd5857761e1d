package app.core;

import android.view.View;
import com.lanvedor.wds.components.banners.WDSBanner;

/** A promotion banner row of the status list; the row is the banner. It reports each showing and its dismissal. */
public class PromoBannerHolder extends StatusViewHolder {
    public final Function1 onShown;
    public final Function1 onDismiss;

    public PromoBannerHolder(WDSBanner banner, Function1 onShown, Function1 onDismiss) {
        super(banner);
        this.onShown = onShown;
        this.onDismiss = onDismiss;
    }
}
