/*
 * Reads the Parcelable stored under the "args" key of the fragment's required arguments bundle. It
 * passes that value to Assertions.checkArgumentNotNull before returning it, and the bundle is read
 * only when invoke runs.
 */
package app.core;

import android.os.Parcelable;

import com.lanvedor.bizgallerypicker.view.fragment.BizMediaPickerFragment;

public final class BizMediaPickerArgsProvider extends LambdaBase implements Callable {
    public final BizMediaPickerFragment fragment;

    public BizMediaPickerArgsProvider(BizMediaPickerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Parcelable parcelable = fragment.requireArgumentsBundle().getParcelable("args");
        Assertions.checkArgumentNotNull(parcelable);
        return parcelable;
    }
}
