/*
 * Sets the captured view model's screenState to the integer 2 through ValueHelpers and returns the
 * Unit singleton, so the only effect is that state change.
 */
package app.core;

import com.lanvedor.payments.ui.viewmodel.BrazilAddPixSelectionViewModel;

public final class BrazilAddPixSelectionLambda extends Lambda implements Function0 {
    public final BrazilAddPixSelectionViewModel this$0;

    public BrazilAddPixSelectionLambda(BrazilAddPixSelectionViewModel brazilAddPixSelectionViewModel) {
        super(0);
        this.this$0 = brazilAddPixSelectionViewModel;
    }

    @Override
    public Object invoke() {
        ValueHelpers.setIntValue(this.this$0.screenState, 2);
        return UnitResult.INSTANCE;
    }
}
