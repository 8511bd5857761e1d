/*
 * Loads a channel's icon into the channel icon view of the newsletter appeals outcome screen. It
 * creates a photo loader from the activity's photo-loader factory and reads a pixel size from a
 * dimension resource. It then loads the channel given as the argument into that view at that size.
 * If the factory is unset, it throws a null-check exception naming contactPhotos.
 */
package app.core;

import com.lanvedor.product.newsletterenforcements.appealsoutcome.NewsletterAppealsOutcomeActivity;
import com.lanvedor.w4y.R;

import X.ViewLookup;

public final class NewsletterAppealsChannelIconLoader extends LambdaBase implements UnaryFunction {
    public final NewsletterAppealsOutcomeActivity outcomeActivity;

    public NewsletterAppealsChannelIconLoader(NewsletterAppealsOutcomeActivity outcomeActivity) {
        super(1);
        this.outcomeActivity = outcomeActivity;
    }

    @Override
    public Object invoke(Object obj) {
        ChannelInfo channelInfo = (ChannelInfo) obj;
        NewsletterAppealsOutcomeActivity activity = this.outcomeActivity;
        PhotoLoaderFactory contactPhotos = activity.contactPhotos;
        if (contactPhotos != null) {
            // The loader is tagged with a fixed string for this screen.
            PhotoLoader photoLoader = contactPhotos.create(activity, "newsletter-appeals-outcome-activity");
            // The dimension is converted to whole pixels by getDimensionPixelSize, and that value
            // is passed to the loader as the target size.
            int dimensionPixelSize = this.outcomeActivity.getResources().getDimensionPixelSize(R.dimen.APKTOOL_DUMMYVAL_0x7f070255);
            // The image view is found under the activity's root view by its id at each call.
            photoLoader.load(ViewLookup.findImageView(this.outcomeActivity.rootView, R.id.channel_icon), channelInfo, dimensionPixelSize);
            return UnitValue.INSTANCE;
        }
        throw NullCheckHelper.createNullCheckException("contactPhotos");
    }
}
