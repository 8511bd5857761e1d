/*
 * Injects a DescribeProblemActivity once per instance. It hands the cast activity to the
 * component's own injectDescribeProblem, and none of the shared ActivityCImpl or ActivityInjector
 * steps are called here.
 */
package app.core;

import com.lanvedor.support.DescribeProblemActivity;

public abstract class DescribeProblemBase extends ActivityBase2 {
    public boolean injected = false;

    public DescribeProblemBase() {
        ActivityInitUtils.registerActivity(this,290);
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;

        ProfileComponentFactory cObject = ActivityComponentProvider.getComponent(this);

        DescribeProblemActivity activity = (DescribeProblemActivity) this;
        ((ActivityComponent) cObject).injectDescribeProblem(activity);
    }
}
