/*
 * A one-step coroutine body that sets the activity window's brightness override to full and
 * finishes with Unit. invokeSuspend does the work at label zero, create makes a fresh copy for a
 * new completion, and invoke has Units.createAndRun create and run that copy.
 */
package com.facebook.avatar.autogen.view;

import android.app.Activity;
import android.view.WindowManager;

import app.core.ArrayListFactory;
import app.core.ContinuationHandle;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import app.core.Units;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Raises the selfie screen's brightness to full, so the screen lights the face like a flash. */
public final class AESelfieViewProvider$increaseBrightness$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public int label;

    public AESelfieViewProvider$increaseBrightness$1(Activity activity, Object completion) {
        super(completion, 2);
        this.activity = activity;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // The body has no suspension point, so a label other than zero means it is being resumed
        // past its only step; that throws.
        if (label != 0) {
            throw ArrayListFactory.illegalState();
        }
        // A failed result from the caller is rethrown here, before the window is touched.
        ResultUtils.throwOnFailure(result);
        // The attributes are read, changed and written back, because the window applies a change
        // only through setAttributes.
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // BRIGHTNESS_OVERRIDE_FULL overrides the user's brightness setting for as long as this
        // window shows.
        attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        activity.getWindow().setAttributes(attributes);
        return Unit.INSTANCE;
    }

    @Override
    public ContinuationHandle create(Object value, ContinuationHandle completion) {
        // Only the activity is copied; the new instance starts at label zero, so it can run its
        // step.
        return new AESelfieViewProvider$increaseBrightness$1(activity, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return Units.createAndRun(completion, scope, this);
    }
}
