/*
 * Handles the outcome of choosing a reason on the request-review screen. A null reason does
 * nothing. Ordinals 0, 3 and 4 share one path: hide the keyboard, show a message picked by
 * ordinal, start an appeal screen when the view model holds an appeal request, then finish the
 * activity. Ordinal 2 shows an error instead, and any other ordinal does nothing.
 */
package app.core;

import com.lanvedor.product.integrityappeals.NewsletterRequestReviewSelectReasonActivity;
import com.lanvedor.w4y.R;

public final class NewsletterReviewReasonHandler extends LambdaBase implements UnaryFunction {
    public final NewsletterRequestReviewSelectReasonActivity activity;

    public NewsletterReviewReasonHandler(NewsletterRequestReviewSelectReasonActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        ReviewReason reason = (ReviewReason) obj;
        if (reason != null) {
            // Ordinal 1 and any ordinal above 4 fall to the default case and return without
            // effect.
            switch (reason.ordinal()) {
                case 0:
                case 3:
                case 4:
                    ComponentHelper.dismissKeyboard(this.activity);
                    MediaPlayerState mediaPlayerState = this.activity.mediaPlayerState;
                    int messageId;
                    // The outer switch only lets ordinals 0, 3 and 4 reach this point, so each of
                    // them picks its own string, and the default of 0 is left as a fallback.
                    switch (reason.ordinal()) {
                        case 0:
                            messageId = R.string.APKTOOL_DUMMYVAL_0x7f1209ef;
                            break;
                        case 3:
                            messageId = R.string.APKTOOL_DUMMYVAL_0x7f1217c8;
                            break;
                        case 4:
                            messageId = R.string.APKTOOL_DUMMYVAL_0x7f122452;
                            break;
                        default:
                            messageId = 0;
                            break;
                    }
                    // For example, ordinal 3 hides the keyboard, shows its own message and then
                    // carries on to the appeal check below.
                    mediaPlayerState.showMessage(messageId, 0);
                    NewsletterRequestReviewSelectReasonActivity activity = this.activity;
                    AppealTarget value = (AppealTarget) activity.viewModel.getValue();
                    // The appeal screen is started only when the current view model value is an
                    // appeal request, and it carries that request's id and reason.
                    if (value instanceof NewsletterAppealRequest) {
                        NewsletterAppealRequest request = (NewsletterAppealRequest) value;
                        activity.startActivity(ContactIntents.createAppealIntent(activity, request.appealId, request.reason));
                    }
                    // The activity is finished on each of the three paths, whether or not an
                    // appeal screen was started.
                    activity.finish();
                    break;
                case 2:
                    // Ordinal 2 leaves the activity open and only shows an error message.
                    this.activity.mediaPlayerState.showError(0, R.string.APKTOOL_DUMMYVAL_0x7f1217c0);
                    break;
                default:
                    break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
