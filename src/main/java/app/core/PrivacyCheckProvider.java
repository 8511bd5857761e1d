/*
 * Returns a boolean read from the checker's AbProps for flag id 3060 in the DEFAULT scope. The
 * value is looked up again on every invoke().
 */
package app.core;

import X._9Dv;
import X._9rJ;

public final class PrivacyCheckProvider extends _9Dv implements _9rJ {
    public final /* synthetic */ PrivacyChecker checker;

    public PrivacyCheckProvider(PrivacyChecker checker) {
        super(0);
        this.checker = checker;
    }

    @Override
    public Object invoke() {
        PrivacyChecker c = this.checker;
        AbProps abProps = c.abProps;
        int flagId = 3060;
        return abProps.getBoolean(AbPropScope.DEFAULT, flagId);
    }
}
