/*
 * Routes a click by the kind of the source's clickTarget. A nonzero kind treats the target as a
 * CreateOrderFragment and launches a profile intent for EntryPoint.ORDER, while kind 0 treats it
 * as a LabelItemViewModel and dispatches on its clickEvent.
 */
package app.core;

import com.lanvedor.labelitem.view.LabelItemViewModel;
import com.lanvedor.order.smb.view.fragment.CreateOrderFragment;

public final class CreateOrderClickHandler extends LambdaBase implements Callable {
    public final ClickSource this$0;

    public CreateOrderClickHandler(ClickSource source) {
        super(0);
        this$0 = source;
    }

    @Override
    public Object invoke() {
        ClickTarget clickTarget1 = (ClickTarget) this$0.clickTarget;
        if (clickTarget1.kind != 0) {
            CreateOrderFragment fragment = (CreateOrderFragment) clickTarget1.target;
            fragment.launchIntent(ProfileIntentFactory.createIntent(fragment.requireHostContext(), EntryPoint.ORDER));
            // The flag is set after launchIntent, so it records that the launch was issued.
            fragment.orderNavigationState.launched = true;
        } else {
            ((LabelItemViewModel) clickTarget1.target).clickEvent.dispatch(UnitResult.INSTANCE);
        }
        return UnitResult.INSTANCE;
    }
}
