package com.lanvedor.status;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

/** A contact's photo in a status row, ringed by one segment per status: the seen ones first, then the unseen. */
public class ContactStatusThumbnail extends AppCompatImageView {
    /** Whether each segment's status is unseen, in ring order. */
    public final List<Boolean> statusSegments = new ArrayList<>();

    public ContactStatusThumbnail(Context context) {
        super(context);
    }

    public ContactStatusThumbnail(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds the segments of total statuses, of which the last unseen are unseen. */
    public void setCounts(long total, long unseen) {
        for (long i = 0; i < total; i++) {
            statusSegments.add(i >= total - unseen);
        }
        invalidate();
    }
}
