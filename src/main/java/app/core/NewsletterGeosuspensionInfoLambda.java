/*
 * Returns whether the view model's abProps report flag 5959 as enabled; each invoke queries
 * abProps again instead of caching the answer.
 */
package app.core;

import com.lanvedor.product.newsletterenforcements.geosuspend.NewsletterGeosuspensionInfoViewModel;

public final class NewsletterGeosuspensionInfoLambda extends Lambda implements Function0 {
    public final NewsletterGeosuspensionInfoViewModel this$0;

    public NewsletterGeosuspensionInfoLambda(NewsletterGeosuspensionInfoViewModel newsletterGeosuspensionInfoViewModel) {
        super(0);
        this.this$0 = newsletterGeosuspensionInfoViewModel;
    }

    @Override
    public Object invoke() {
        return this.this$0.abProps.isEnabled(5959);
    }
}
