/*
 * Carries the suspended state of CurrentLocationSettingsAction.getCurrentLocationSettings between
 * resumptions: invokeSuspend keeps the resumed value in result and calls that method again with
 * this object.
 */
package core;

import app.core.ContinuationImplBase;

import com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation.currentLocationSettings.CurrentLocationSettingsAction;

/** The state machine of {@link CurrentLocationSettingsAction#getCurrentLocationSettings}. */
public final class GetCurrentLocationSettingsContinuation extends ContinuationImplBase {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final CurrentLocationSettingsAction this$0;

    public GetCurrentLocationSettingsContinuation(CurrentLocationSettingsAction action, Object continuation) {
        super(continuation);
        this.this$0 = action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the sign bit, leaving the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCurrentLocationSettings(this);
    }
}
