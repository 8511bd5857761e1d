package com.lanvedor.businessprofileedit;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.ActionClickListener;
import app.core.DayHours;
import app.core.HoursListener;

/**
 * One day of the opening-hours editor: a toggle for whether the business is open that day, its
 * hours entries, and a button that adds an entry.
 */
public class BusinessHoursDayView extends LinearLayout {
    public final CheckBox openToggle;
    public final LinearLayout entriesView;
    public final TextView addButton;
    public DayHours hoursHolder;
    public HoursListener listener;

    public BusinessHoursDayView(Context context, DayHours hours, HoursListener listener) {
        super(context);
        setOrientation(VERTICAL);
        this.hoursHolder = hours;
        this.listener = listener;
        openToggle = new CheckBox(context);
        openToggle.setText(context.getResources().getStringArray(com.lanvedor.w4y.R.array.business_hours_days)[hours.day - 1]);
        // The toggle only shows the state: a click on its row opens or closes the day.
        openToggle.setClickable(false);
        LinearLayout header = new LinearLayout(context);
        header.addView(openToggle);
        addView(header);
        entriesView = new LinearLayout(context);
        entriesView.setOrientation(VERTICAL);
        addView(entriesView);
        addButton = new TextView(context);
        addButton.setText(com.lanvedor.w4y.R.string.business_hours_add);
        addView(addButton);
        ActionClickListener.attachTo(header, this, 19);
        ActionClickListener.attachTo(addButton, this, 20);
        openToggle.setChecked(hours.entries != null);
        refreshEntries();
    }

    /**
     * Opens or closes the day: an open day gets its first entry, a closed one loses its entries.
     */
    public void setOpen(boolean open) {
        if (open && hoursHolder.entries == null) {
            hoursHolder.entries = new java.util.ArrayList();
            hoursHolder.entries.add(new app.core.HoursEntry());
        } else if (!open) {
            hoursHolder.entries = null;
        }
        if (listener != null) {
            listener.onHoursChanged(hoursHolder.entries);
        }
        refreshEntries();
    }

    /** Redraws the toggle and one row an entry. */
    public void refreshEntries() {
        openToggle.setChecked(hoursHolder.entries != null);
        entriesView.removeAllViews();
        addButton.setVisibility(hoursHolder.entries == null ? GONE : VISIBLE);
        if (hoursHolder.entries != null) {
            for (Object entry : hoursHolder.entries) {
                TextView row = new TextView(getContext());
                row.setText(entry.toString());
                entriesView.addView(row);
            }
        }
    }
}
