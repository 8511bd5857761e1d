package app.core;

import androidx.lifecycle.LiveData;

/** Loads the ad account's info for the preview again, as a refresh does. */
public class AdDataLoader {
    public final PreviewDataSource dataSource;

    public AdDataLoader(PreviewDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public LiveData load(AdSession session, AdCreateCallbacks trace) {
        return Assertions.launch(dataSource.requestFactory.create(dataSource.params, trace), trace, dataSource, 9);
    }
}
