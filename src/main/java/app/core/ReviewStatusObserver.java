package app.core;

import java.util.List;

import com.lanvedor.adscreation.lwi.ui.manageads.AppealReviewStatusFragment;

/** Shows the appeal review status rows in the screen's list. */
public class ReviewStatusObserver {
    public final AppealReviewStatusFragment fragment;

    public ReviewStatusObserver(AppealReviewStatusFragment fragment) {
        this.fragment = fragment;
    }

    public void onRows(List<?> rows) {
        fragment.adapter.setItems(rows);
    }
}
