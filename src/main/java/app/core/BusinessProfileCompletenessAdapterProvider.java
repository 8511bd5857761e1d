/*
 * Each invoke returns a fresh JidCallback built from the stored completeness activity and the
 * constant 7, so repeated calls never share an instance and nothing is built until a caller asks.
 */
package app.core;

import com.lanvedor.businessprofilecompleteness.activity.BusinessProfileCompletenessActivity;

public final class BusinessProfileCompletenessAdapterProvider extends LambdaBase implements Callable {
    public final BusinessProfileCompletenessActivity activity;

    public BusinessProfileCompletenessAdapterProvider(BusinessProfileCompletenessActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        BusinessProfileCompletenessActivity activity = this.activity;
        return new JidCallback(activity, 7);
    }
}
