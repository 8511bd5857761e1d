/*
 * Reads the Parcelable stored under "grid_picker_request_args" in the fragment's required
 * arguments bundle. It checks that value with Assertions.checkArgumentNotNull before returning it,
 * and only when invoke runs.
 */
package app.core;

import android.os.Parcelable;

import com.lanvedor.bizgallerypicker.view.fragment.GridMediaPickerFragment;

public final class GridMediaPickerArgsProvider extends LambdaBase implements Callable {
    public final GridMediaPickerFragment fragment;

    public GridMediaPickerArgsProvider(GridMediaPickerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Parcelable parcelable = fragment.requireArgumentsBundle().getParcelable("grid_picker_request_args");
        Assertions.checkArgumentNotNull(parcelable);
        return parcelable;
    }
}
