/*
 * Turns off the error display on the fragment's text input layout whenever it is invoked. The
 * argument is unboxed as a Number.
 */
package app.core;

import com.google.android.material.textfield.TextInputLayout;
import com.lanvedor.order.smb.view.fragment.OrderPriceCurrencyFragment;

public final class OrderPriceCurrencyErrorReset extends LambdaBase implements UnaryFunction {
    public final OrderPriceCurrencyFragment fragment;

    public OrderPriceCurrencyErrorReset(OrderPriceCurrencyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object index) {
        ((Number) index).intValue();
        TextInputLayout textInputLayout = this.fragment.textInputLayout;
        // A layout that is not set throws a null-check exception naming textInputLayout instead of
        // failing later.
        if (textInputLayout != null) {
            // Disabling the error clears the error state from the layout.
            textInputLayout.setErrorEnabled(false);
            return UnitValue.INSTANCE;
        } else {
            throw NullCheckHelper.createNullCheckException("textInputLayout");
        }
    }
}
