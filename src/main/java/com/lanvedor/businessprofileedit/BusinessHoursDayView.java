package com.lanvedor.businessprofileedit;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.ActionClickListener;
import app.core.DayHours;
import app.core.HoursEntry;
import app.core.HoursListener;

import java.util.Locale;

/**
 * One day of the opening-hours editor: a toggle for whether the business is open that day, its
 * hours entries with their times set by a time picker, and a button that adds an entry.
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

    /** Redraws the toggle and one row an entry: its opening time, a dash and its closing time. */
    public void refreshEntries() {
        openToggle.setChecked(hoursHolder.entries != null);
        entriesView.removeAllViews();
        addButton.setVisibility(hoursHolder.entries == null ? GONE : VISIBLE);
        if (hoursHolder.entries != null) {
            for (Object entry : hoursHolder.entries) {
                LinearLayout row = new LinearLayout(getContext());
                row.addView(timeView((HoursEntry) entry, true));
                TextView dash = new TextView(getContext());
                dash.setText("-");
                row.addView(dash);
                row.addView(timeView((HoursEntry) entry, false));
                entriesView.addView(row);
            }
        }
    }

    /**
     * The entry's opening or closing time; a tap opens a time picker on it, and the time picked
     * becomes the entry's, told to the listener and shown.
     */
    private TextView timeView(HoursEntry entry, boolean opening) {
        int minutes = opening ? entry.openMinutes : entry.closeMinutes;
        TextView view = new TextView(getContext());
        view.setText(String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60));
        view.setOnClickListener(clicked -> new TimePickerDialog(getContext(), (picker, hour, minute) -> {
            if (opening) {
                entry.openMinutes = hour * 60 + minute;
            } else {
                entry.closeMinutes = hour * 60 + minute;
            }
            if (listener != null) {
                listener.onHoursChanged(hoursHolder.entries);
            }
            refreshEntries();
        }, minutes / 60, minutes % 60, true).show());
        return view;
    }
}
