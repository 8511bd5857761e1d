/*
 * Each invoke returns ClickListenerProvider.create for the stored completeness activity and the
 * constant 10. Nothing is created until a caller invokes it, and the result is not kept.
 */
package app.core;

import com.lanvedor.businessprofilecompleteness.activity.BusinessProfileCompletenessActivity;

public final class BusinessProfileCompletenessStateProvider extends LambdaBase implements Callable {
    public final BusinessProfileCompletenessActivity activity;

    public BusinessProfileCompletenessStateProvider(BusinessProfileCompletenessActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return ClickListenerProvider.create(activity, 10);
    }
}
