package app.core;

import androidx.recyclerview.widget.AsyncDifferConfig;

/** The settings an AsyncListDiffer diffs with, chiefly the item callback: androidx's AsyncDifferConfig under the app's name. */
public final class AsyncDiffer {
    public final AsyncDifferConfig<Object> config;

    public AsyncDiffer(AsyncDifferConfig<Object> config) {
        this.config = config;
    }
}
