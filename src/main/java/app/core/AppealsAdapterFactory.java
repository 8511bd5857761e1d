package app.core;

import androidx.fragment.app.Fragment;

/** Makes the appeal review status screen's list adapter. */
public class AppealsAdapterFactory {
    public AppealsReviewAdapter create(Fragment fragment) {
        return new AppealsReviewAdapter();
    }
}
