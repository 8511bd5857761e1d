/*
 * Resolves one fixed color resource against the captured Context through ColorResolver; the lookup
 * happens at each invoke, not at construction.
 */
package app.core;

import android.content.Context;

import com.lanvedor.w4y.R;

public final class ContextColorLambda1 extends Lambda implements Function0 {
    public final Context $context;

    public ContextColorLambda1(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public Object invoke() {
        return ColorResolver.resolveColor(this.$context, R.color.APKTOOL_DUMMYVAL_0x7f060d60);
    }
}
