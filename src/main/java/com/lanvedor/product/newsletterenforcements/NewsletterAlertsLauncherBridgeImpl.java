/*
 * Suspending helper that reads a channel's alerts from the repository on the IO dispatcher and,
 * when any come back, starts NewsletterAlertsActivity with the channel encoded as the intent data.
 * launchAlerts is a resumable state machine: the first call starts the read and may return
 * COROUTINE_SUSPENDED, and the coroutine machinery calls it again with the same frame once the
 * read finishes.
 */
package com.lanvedor.product.newsletterenforcements;

import android.content.Context;
import android.content.Intent;

import com.lanvedor.product.newsletterenforcements.alerts.NewsletterAlertsActivity;

import app.core.CollectionUtils;
import app.core.ContinuationAdapter;
import app.core.Jid2;
import app.core.JidExtractor;
import app.core.NewsletterAlerts;
import app.core.NewsletterAlertsLauncherContinuation;
import app.core.NewsletterRepository;
import app.core.ResultUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Opens the alerts of the account's channel: it reads them off the main thread and, when the
 * channel has any, opens the alerts screen.
 */
public class NewsletterAlertsLauncherBridgeImpl {
    public final Context context;
    public final NewsletterRepository repository;

    public NewsletterAlertsLauncherBridgeImpl(Context context, NewsletterRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    /** Suspends while the alerts are read; true when the alerts screen was opened. */
    public Object launchAlerts(Jid2 channel, Object unused, Continuation continuation) {
        NewsletterAlertsLauncherContinuation frame;
        // A frame is reused only when it is this method's own frame with the high bit of label
        // set, which marks a resume; subtracting that bit restores the step number.
        if (continuation instanceof NewsletterAlertsLauncherContinuation && (((NewsletterAlertsLauncherContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (NewsletterAlertsLauncherContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new NewsletterAlertsLauncherContinuation(this, ContinuationAdapter.wrap(continuation));
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                frame.label = 1;
                // Label is set to 1 before suspending so the resume lands in case 1, with the
                // read's result in frame.result.
                result = BuildersKt.withContext(Dispatchers.getIO(), (scope, blockContinuation) -> repository.alerts(channel), frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.illegalState();
        }
        NewsletterAlerts alerts = (NewsletterAlerts) result;
        // A null or empty result returns false without opening anything.
        if (alerts == null || alerts.isEmpty()) {
            return Boolean.FALSE;
        }
        context.startActivity(new Intent(context, NewsletterAlertsActivity.class).setData(JidExtractor.toData(alerts.channel)));
        return Boolean.TRUE;
    }
}
