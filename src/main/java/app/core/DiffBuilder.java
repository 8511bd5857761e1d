package app.core;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;

/** Builds the diff settings for an item callback, with androidx's AsyncDifferConfig.Builder. */
public final class DiffBuilder {
    private final AsyncDifferConfig.Builder<Object> builder;

    public DiffBuilder(DiffUtil.ItemCallback<Object> callback) {
        this.builder = new AsyncDifferConfig.Builder<>(callback);
    }

    /** The settings with androidx's default background executor for diffing. */
    public AsyncDiffer build() {
        return new AsyncDiffer(builder.build());
    }
}
