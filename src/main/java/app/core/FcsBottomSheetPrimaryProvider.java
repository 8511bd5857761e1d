/*
 * Returns ByteUtils.getPrimary applied to the container's primary field. The field is read at each
 * invoke() call rather than captured at construction.
 */
package app.core;

import com.lanvedor.wabloks.ui.FcsBottomSheetBaseContainer;

import X._9Dv;
import X._9rJ;

public final class FcsBottomSheetPrimaryProvider extends _9Dv implements _9rJ {
    public final /* synthetic */ FcsBottomSheetBaseContainer container;

    public FcsBottomSheetPrimaryProvider(FcsBottomSheetBaseContainer container) {
        super(0);
        this.container = container;
    }

    @Override
    public Object invoke() {
        return ByteUtils.getPrimary(this.container.primary);
    }
}
