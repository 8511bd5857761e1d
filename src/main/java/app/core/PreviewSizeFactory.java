/*
 * Builds a PreviewSize from two resource ids resolved through ColorResolver against the
 * application context, a string read from app storage by resource id, and a flag passed straight
 * through.
 */
package app.core;

import android.content.Context;

public final class PreviewSizeFactory {
    public final AppStorage resourceProvider;

    public PreviewSizeFactory(AppStorage appStorage) {
        Assertions.checkNotNullParameter(appStorage, 1);
        this.resourceProvider = appStorage;
    }

    public final PreviewSize createPreviewSize(int i, int i2, int i3, boolean z) {
        AppStorage appStorage = this.resourceProvider;
        Context context = appStorage.context;
        return new PreviewSize(ColorResolver.resolve(context.getApplicationContext(), i), ColorResolver.resolve(context.getApplicationContext(), i2), AppStorage.readString(appStorage, i3), z);
    }
}
