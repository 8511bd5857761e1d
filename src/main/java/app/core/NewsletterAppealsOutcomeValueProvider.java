/*
 * Computes a value for the appeals-outcome activity through ActivityValueInitializer and rejects a
 * null result.
 */
package app.core;

import com.lanvedor.product.newsletterenforcements.appealsoutcome.NewsletterAppealsOutcomeActivity;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import X._9Dv;
import X._9rJ;

public final class NewsletterAppealsOutcomeValueProvider extends _9Dv implements _9rJ {
    public final /* synthetic */ NewsletterAppealsOutcomeActivity appealsActivity;

    public NewsletterAppealsOutcomeValueProvider(NewsletterAppealsOutcomeActivity activity) {
        super(0);
        this.appealsActivity = activity;
    }

    @Override
    public Object invoke() {
        NewsletterAppealsOutcomeActivity activity = this.appealsActivity;
        // A new lazy is created on each invoke() and read at once, so the initializer runs on
        // every call. NONE mode takes no lock, which is only sound when calls stay on one thread.
        Object value = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityValueInitializer(activity)).getValue();
        // A null value throws the exception from CollectionUtils3.createNullException, so callers
        // never receive null.
        if (value == null) {
            throw CollectionUtils3.createNullException();
        }
        return value;
    }
}
