package app.core;

import android.app.Activity;

import com.lanvedor.passkey.PasskeyCreateEducationScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Called once the passkey was made and the server holds it: the education screen hands RESULT_OK
 * back to its opener and closes.
 */
public final class PasskeyCallbackSuccess implements Function0 {
    public final PasskeyCreateEducationScreen screen;

    public PasskeyCallbackSuccess(PasskeyCreateEducationScreen screen) {
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        ActivityHelper.setResultCode(screen, Activity.RESULT_OK);
        screen.finish();
        return Unit.INSTANCE;
    }
}
