package app.core;

import androidx.fragment.app.Fragment;

/**
 * A choice of reviews; each of its four options selects one by index (ClickDispatcher 36-39).
 */
public class ReviewSelectorFragment extends Fragment {
    /** The review selected, -1 before any. */
    public int selectedReview = -1;

    public void selectReview(int index) {
        selectedReview = index;
    }
}
