package com.lanvedor.businessprofileedit;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.core.ActivityBase2;
import app.core.DayHours;
import app.core.OperatingHours;
import app.core.ProfileSaver;

/**
 * The opening-hours editor: one day view a day of the week, filled from the hours it was started
 * with (extra "state"); the hours it shows are kept in `hours`. Save sends them to the server as
 * the profile's hours.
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
        android.widget.Button save = new android.widget.Button(this);
        save.setId(com.lanvedor.w4y.R.id.business_hours_save);
        save.setText(com.lanvedor.w4y.R.string.profile_edit_save);
        save.setOnClickListener(view -> ProfileSaver.of(this).saveAndFinish(this, java.util.Collections.singletonMap("hours", hours.encode())));
        days.addView(save);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(days);
        setContentView(scroll);
    }
}
