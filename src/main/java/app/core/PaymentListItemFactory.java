package app.core;

import android.content.Context;

import com.lanvedor.w4y.R;

/**
 * Makes the orders hub's row of the seller's payment method.
 */
public final class PaymentListItemFactory {
    private PaymentListItemFactory() {
    }

    /** The payment method row: the merchant's method as its payload, or none without a merchant account. */
    public static BaseListItem create(Context context, MerchantStatus merchantStatus, PaymentReport paymentReport, JidEqualityHelper sellerState) {
        PixPaymentMethodTag method = merchantStatus == null ? null : merchantStatus.paymentMethod;
        return new SimpleListItem(OrderRowType.PAYMENTS, context.getText(R.string.APKTOOL_DUMMYVAL_0x7f1219b6), method == null ? null : method.value,
                null, null, method, null, R.drawable.vec_ic_baseline_payment_24, true);
    }
}
