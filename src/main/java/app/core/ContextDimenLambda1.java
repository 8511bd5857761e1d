/*
 * Reads one fixed dimension resource from the captured Context's Resources through
 * Lambda.dimension; the lookup happens at each invoke, not at construction.
 */
package app.core;

import android.content.Context;

import com.lanvedor.w4y.R;

public final class ContextDimenLambda1 extends Lambda implements Function0 {
    public final Context $context;

    public ContextDimenLambda1(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public Object invoke() {
        return Lambda.dimension(this.$context.getResources(), R.dimen.APKTOOL_DUMMYVAL_0x7f0700d8);
    }
}
