/*
 * Sets up the geosuspension info screen for the current state object. Three views are handled in
 * turn: the loading indicator, the request-review button and the see-review button. Each view's
 * visibility comes from a 1 or 0 flag that tells whether the state is of the type matching that
 * view, and the flag is passed through toVisibility. A button gets a click listener from the
 * activity only while its flag is set.
 */
package app.core;

import android.view.View;

import com.lanvedor.product.newsletterenforcements.geosuspend.NewsletterGeosuspensionInfoActivity;
import com.lanvedor.w4y.R;

public final class NewsletterGeosuspensionStateUpdater extends LambdaBase implements UnaryFunction {
    public final NewsletterGeosuspensionInfoActivity infoActivity;

    public NewsletterGeosuspensionStateUpdater(NewsletterGeosuspensionInfoActivity infoActivity) {
        super(1);
        this.infoActivity = infoActivity;
    }

    @Override
    public Object invoke(Object obj) {
        BaseActivityWithAbProps loadingActivity = this.infoActivity;
        // For example, a loading state gives 1 here and 0 for both button flags below, so each
        // view's visibility follows from that one type.
        int loading = obj instanceof NewsletterLoadingState ? 1 : 0;
        View findViewById = loadingActivity.rootView.findViewById(R.id.loading_state);
        // A missing view fails this check before its visibility is set.
        Assertions.checkNotNull(findViewById);
        findViewById.setVisibility(DraftUtils.toVisibility(loading));
        BaseActivityWithAbProps requestActivity = this.infoActivity;
        int requestReview = obj instanceof NewsletterRequestReviewState ? 1 : 0;
        View view = requestActivity.rootView.findViewById(R.id.request_review_button);
        Assertions.checkNotNull(view);
        view.setVisibility(DraftUtils.toVisibility(requestReview));
        if (requestReview != 0) {
            // The listener is attached only when this state shows the button, using the activity
            // and a fixed code.
            FileUtils.setClickListener(view, requestActivity, 45);
        }
        BaseActivityWithAbProps seeReviewActivity = this.infoActivity;
        int seeReview = obj instanceof NewsletterSeeReviewState ? 1 : 0;
        View findViewById2 = seeReviewActivity.rootView.findViewById(R.id.see_review_button);
        Assertions.checkNotNull(findViewById2);
        findViewById2.setVisibility(DraftUtils.toVisibility(seeReview));
        if (seeReview != 0) {
            // The see-review button gets its own fixed code, so a click can be told apart from the
            // request-review button's.
            FileUtils.setClickListener(findViewById2, seeReviewActivity, 46);
        }
        return UnitValue.INSTANCE;
    }
}
