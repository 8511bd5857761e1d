/*
 * Bottom sheet offering a video picker and a photos picker, logging its lifecycle through the
 * injected AdsLogger. onStart logs an open event, onCancel logs a cancel event, and
 * logSourceSelected builds a source-selection event. The two picker views get click listeners in
 * onViewCreated, with codes 16 and 17. Every logging path needs lwiAnalytics to be injected and
 * throws through ViewModelProviderHelper.fail otherwise.
 */
package com.lanvedor.adscreation.lwi.ui.hub.v2.fragment;

import app.core.AdsLogger;
import app.core.AnalyticsEvent;
import app.core.ClickDispatcher2;
import X.InflaterUtils;
import app.core.ViewModelProviderHelper;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvedor.w4y.R;

public final class SelectMediaSourceBottomSheetDialogFragment extends Hilt_SelectMediaSourceBottomSheetDialogFragment {
    public AdsLogger lwiAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return InflaterUtils.inflate(inflater, container, R.layout.select_media_source_sheet, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        AdsLogger lwiAnalytics = this.lwiAnalytics;
        // Runs on every start, so a sheet that is stopped and started again logs the open event
        // again.
        if (lwiAnalytics != null) {
            lwiAnalytics.logEvent(49, 1);
            return;
        }
        throw ViewModelProviderHelper.fail("lwiAnalytics");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View videoPicker = view.findViewById(R.id.video_picker);
        View photosPicker = view.findViewById(R.id.photos_picker);
        ClickDispatcher2.attachClickListener(videoPicker, this, 16);
        ClickDispatcher2.attachClickListener(photosPicker, this, 17);
    }

    public final void logSourceSelected(int sourceIndex) {
        AdsLogger adsLogger = this.lwiAnalytics;
        if (adsLogger != null) {
            // The event carries the fixed ids 49 and 7, the caller's sourceIndex, and the logger's
            // session and account ids. hasMedia is TRUE when the logger holds media and stays
            // null, not FALSE, otherwise.
            AnalyticsEvent event = AnalyticsEvent.create(adsLogger);
            event.eventId = 49;
            event.eventType = 7;
            event.sourceIndex = sourceIndex;
            event.sessionId = AdsLogger.getSessionId(adsLogger);
            event.accountId = adsLogger.getAccountId();
            event.hasMedia = adsLogger.media != null ? Boolean.TRUE : null;
            AdsLogger.send(adsLogger, event);
            return;
        }
        throw ViewModelProviderHelper.fail("lwiAnalytics");
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        AdsLogger lwiAnalytics = this.lwiAnalytics;
        if (lwiAnalytics != null) {
            // Logging comes before super.onCancel, so a null logger throws before the dialog's own
            // cancel handling runs.
            lwiAnalytics.logEvent(49, 119);
            super.onCancel(dialog);
            return;
        }
        throw ViewModelProviderHelper.fail("lwiAnalytics");
    }
}
