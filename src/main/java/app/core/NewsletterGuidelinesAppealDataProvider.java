/*
 * Reads the appeal data Parcelable stored under a fixed key in the fragment's arguments and
 * returns it.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanvedor.product.newsletterenforcements.newsletterguidelines.NewsletterGuidelinesFragment;

import X._9Dv;
import X._9rJ;

public final class NewsletterGuidelinesAppealDataProvider extends _9Dv implements _9rJ {
    public final /* synthetic */ NewsletterGuidelinesFragment guidelinesFragment;

    public NewsletterGuidelinesAppealDataProvider(NewsletterGuidelinesFragment fragment) {
        super(0);
        this.guidelinesFragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle,
        // so this call only works after arguments have been set.
        Bundle args = this.guidelinesFragment.requireArguments();
        String key = "newsletter-appeal-data";
        Parcelable parcelable = args.getParcelable(key);
        // A missing entry, or a null stored under the key, throws instead of returning null.
        if (parcelable == null) {
            throw CollectionUtils3.createNullException();
        }
        return parcelable;
    }
}
