package com.lanvedor.adscreation.lwi.ui.mediaselector;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.FrameLayout;

import app.core.ActivityNavigator;
import app.core.MeManager;
import app.core.MediaPickerActivityBase;
import app.core.PickerSession;

import com.lanvedor.bizgallerypicker.view.fragment.GridMediaPickerFragment;
import com.lanvedor.w4y.R;

/**
 * The ads media selector: the grid media picker on a screen of its own, for the request its
 * Intent carries ("grid_picker_request_args"); the picked media come back as the screen's result
 * ("grid_picker_selection_result_arg").
 */
public class MediaPickerActivity extends MediaPickerActivityBase {
    public PickerSession pickerSession;
    public ActivityNavigator fragmentHelper;
    public MeManager userSession;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.media_picker_activity_container);
        setContentView(container);
        getSupportFragmentManager().setFragmentResultListener(GridMediaPickerFragment.RESULT_KEY, this, (key, result) -> {
            setResult(RESULT_OK, new Intent().putExtras(result));
            finish();
        });
        if (savedInstanceState == null) {
            Parcelable request = getIntent().getParcelableExtra("grid_picker_request_args");
            getSupportFragmentManager().beginTransaction().add(R.id.media_picker_activity_container,
                    GridMediaPickerFragment.newInstance(request == null ? new Bundle() : request)).commit();
        }
    }
}
