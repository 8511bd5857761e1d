package app.core;

import android.content.DialogInterface;

import com.lanvedor.adscreation.lwi.ui.settings.LocationSearchActivity;

import java.util.List;

/**
 * The confirmation of a place that overlaps places already chosen: the overlapping places are
 * replaced by the new one.
 */
public class LocationChoiceListener implements DialogInterface.OnClickListener {
    public final LocationEntryV2 entry;
    public final LocationSearchActivity activity;
    public final List overlapping;

    public LocationChoiceListener(LocationEntryV2 entry, LocationSearchActivity activity, List overlapping) {
        this.entry = entry;
        this.activity = activity;
        this.overlapping = overlapping;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.viewModel.selectedLocations.removeAll(overlapping);
        activity.viewModel.selectedLocations.add(entry);
        activity.onLocationSelected(entry);
    }
}
