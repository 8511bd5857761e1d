package X;

import android.os.Bundle;

/**
 * Asks the tab to open video promotion with its arguments.
 */
public final class PromoteVideoAction extends BizTabAction {
    public final Bundle args;

    public PromoteVideoAction(Bundle args) {
        this.args = args;
    }
}
