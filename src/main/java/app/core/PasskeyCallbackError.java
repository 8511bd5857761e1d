package app.core;

import android.widget.Toast;

import com.lanvedor.passkey.PasskeyCreateEducationScreen;
import com.lanvedor.w4y.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Called when no passkey could be made or registered: the education screen says so and stays open,
 * so the user can try again or leave.
 */
public final class PasskeyCallbackError implements Function0 {
    public final PasskeyCreateEducationScreen screen;

    public PasskeyCallbackError(PasskeyCreateEducationScreen screen) {
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        Toast.makeText(screen, R.string.passkeys_create_failed, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
