/*
 * Provides the sheet's shared holder for the displayed system-message type.
 */
package com.lanvedor.bonsai;

import app.core.BaseViewModel;
import app.core.Draft;
import app.core.FutureFactory;

public final class BonsaiSystemMessageBottomSheetViewModel extends BaseViewModel {
    public final Draft events = FutureFactory.newDraft();
}
