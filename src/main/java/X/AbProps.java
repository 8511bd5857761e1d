package X;

import android.content.Context;

import java.util.concurrent.TimeUnit;

/**
 * The experiment flags (app.core.AbProps), with the typed readers the business-tools tab uses.
 */
public class AbProps extends app.core.AbProps {
    public AbProps(Context context) {
        super(context);
    }

    /**
     * Whether the flag is on in the given config scope.
     */
    public boolean isEnabledFor(Object scope, int code) {
        return isEnabled(scope, code);
    }

    /**
     * A flag's value read as a count of the given unit, in milliseconds.
     */
    public static long getDuration(AbProps abProps, TimeUnit unit, int code) {
        return unit.toMillis(abProps.getInt(code));
    }
}
