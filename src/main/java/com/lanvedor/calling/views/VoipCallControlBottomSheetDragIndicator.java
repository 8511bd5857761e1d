package com.lanvedor.calling.views;

import android.content.Context;
import android.view.View;

/** The handle of the call controls sheet; it takes the touches that drag the sheet. */
public abstract class VoipCallControlBottomSheetDragIndicator extends View {
    public VoipCallControlBottomSheetDragIndicator(Context context) {
        super(context);
    }

    public abstract void onAction(int action);
}
