/*
 * Wires a one-argument callback to the held activity's back press: the argument is ignored,
 * onBackPressed runs, and Unit is returned.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class ActivityBackPressLambda extends Lambda implements Function1 {
    public final ComponentActivity activity;

    public ActivityBackPressLambda(ComponentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
