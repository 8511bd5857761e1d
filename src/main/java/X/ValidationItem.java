package X;

import app.core.AdsContext;
import app.core.ValidationMessage;

/** A row of the ad settings showing one validation message of its section. */
public class ValidationItem {
    public final AdsContext adsContext;
    public final ValidationMessage message;

    public ValidationItem(AdsContext adsContext, ValidationMessage message) {
        this.adsContext = adsContext;
        this.message = message;
    }

    @Override
    public String toString() {
        return message.error.message;
    }
}
