package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The creation extras of an owner that supplies none.
 */
public final class EmptyExtras {
    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;

    private EmptyExtras() {
    }
}
