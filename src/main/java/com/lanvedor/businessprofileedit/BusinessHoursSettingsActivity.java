package com.lanvedor.businessprofileedit;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.core.ActivityBase2;
import app.core.DayHours;
import app.core.OperatingHours;

/**
 * The opening-hours editor: one day view a day of the week, filled from the hours it was started
 * with (extra "state"); the hours it shows are kept in `hours`.
 */
public class BusinessHoursSettingsActivity extends ActivityBase2 {
    public OperatingHours hours;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(com.lanvedor.w4y.R.string.business_hours_title);
        OperatingHours given = (OperatingHours) getIntent().getSerializableExtra("state");
        hours = new OperatingHours();
        LinearLayout days = new LinearLayout(this);
        days.setOrientation(LinearLayout.VERTICAL);
        for (int day = 1; day <= 7; day++) {
            DayHours dayHours = null;
            if (given != null) {
                for (DayHours kept : given.days) {
                    if (kept.day == day) {
                        dayHours = kept;
                    }
                }
            }
            if (dayHours == null) {
                dayHours = new DayHours();
                dayHours.day = day;
            }
            hours.days.add(dayHours);
            days.addView(new BusinessHoursDayView(this, dayHours, null));
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(days);
        setContentView(scroll);
    }
}
