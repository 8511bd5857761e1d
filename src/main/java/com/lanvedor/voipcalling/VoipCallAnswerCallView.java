package com.lanvedor.voipcalling;

import android.content.Context;
import android.view.View;

import app.core.AnswerCallBaseView;

/** Answer or decline by swiping; a touch shows the swipe's arrows (TouchDispatcher 27, 28). */
public class VoipCallAnswerCallView extends AnswerCallBaseView {
    public View primaryView;
    public View secondaryView;
    public View arrowsPrimary;
    public View arrowsSecondary;

    public VoipCallAnswerCallView(Context context) {
        super(context);
    }
}
