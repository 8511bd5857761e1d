/*
 * Builds a GENERIC validation message around a GenericError whose first text is a fixed string
 * resource and whose second is the caller's resource id, both resolved through the held context.
 */
package app.core;

import android.content.Context;

import com.lanvedor.w4y.R;

public final class GenericErrorFactory {
    public final Context context;

    public GenericErrorFactory(Context context) {
        this.context = context;
    }

    public final ValidationMessage createGenericError(ErrorSource errorSource, ErrorDetails errorDetails, String str, int i) {
        Context context = this.context;
        return new ValidationMessage(new GenericError(errorSource, null, errorDetails, context.getString(R.string.APKTOOL_DUMMYVAL_0x7f12168d), context.getString(i), "ERROR", "GENERIC", str), "GENERIC", 1);
    }
}
