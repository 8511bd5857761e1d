/*
 * Builds the appeals-outcome view model from the activity's factory and the Jid2 held in its
 * valueLazy. Both go through AppealsOutcomeViewModelInit to ArgUtils.createViewModel with fresh,
 * empty creation extras.
 */
package app.core;

import com.lanvedor.product.newsletterenforcements.appealsoutcome.NewsletterAppealsOutcomeActivity;

import androidx.lifecycle.viewmodel.MutableCreationExtras;
import X._9Dv;
import X._9rJ;

public final class NewsletterAppealsOutcomeViewModelProvider extends _9Dv implements _9rJ {
    public final /* synthetic */ NewsletterAppealsOutcomeActivity appealsActivity;

    public NewsletterAppealsOutcomeViewModelProvider(NewsletterAppealsOutcomeActivity activity) {
        super(0);
        this.appealsActivity = activity;
    }

    @Override
    public Object invoke() {
        NewsletterAppealsOutcomeActivity activity = this.appealsActivity;
        AppealsOutcomeViewModelFactory factory = activity.viewModelFactory;
        // The factory must be set first. A null factory throws the lateinit error before valueLazy
        // is read.
        if (factory == null) {
            throw ActivityUtils.lateinitError("newsletterAppealsOutcomeViewModelFactory");
        }
        // The first read of valueLazy may run its initializer. The cast requires that value to be
        // a Jid2, and it then goes through Checks2.checkValue with 1 before it is used.
        Jid2 jid = (Jid2) activity.valueLazy.getValue();
        Checks2.checkValue(jid, 1);
        return ArgUtils.createViewModel(new MutableCreationExtras(), AppealsOutcomeViewModel.class, new AppealsOutcomeViewModelInit(jid, factory));
    }
}
