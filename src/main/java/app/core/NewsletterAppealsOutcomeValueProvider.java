package app.core;

import com.lanvedor.product.newsletterenforcements.appealsoutcome.NewsletterAppealsOutcomeActivity;

import X._5eW;
import X._8T8;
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
        // Resolves the activity's value on demand.
        NewsletterAppealsOutcomeActivity activity = this.appealsActivity;
        Object value = _8T8.A00(_5eW.NONE, new ActivityValueInitializer(activity)).getValue();
        // A null value is never returned. It becomes the exception from
        // CollectionUtils3.createNullException instead.
        if (value == null) {
            throw CollectionUtils3.createNullException();
        }
        return value;
    }
}
