/*
 * Looks up the appeal outcome title view by id under the activity's rootView on every call. The
 * activity is cast to RootViewActivity, so any other type fails with a ClassCastException.
 * findViewById returns null when the id is absent.
 */
package app.core;

import com.lanvedor.product.newsletterenforcements.appealsoutcome.NewsletterAppealsOutcomeActivity;
import com.lanvedor.w4y.R;

import X._9Dv;
import X._9rJ;

public final class NewsletterAppealsOutcomeTitleFinder extends _9Dv implements _9rJ {
    public final /* synthetic */ NewsletterAppealsOutcomeActivity appealsActivity;

    public NewsletterAppealsOutcomeTitleFinder(NewsletterAppealsOutcomeActivity activity) {
        super(0);
        this.appealsActivity = activity;
    }

    @Override
    public Object invoke() {
        return ((RootViewActivity) this.appealsActivity).rootView.findViewById(R.id.newsletter_appeal_outcome_title);
    }
}
