/*
 * Switches the geo-locations stream to a new inner flow for each upstream AdResult and forwards
 * that flow's items into the downstream collector. invoke builds a fresh copy of this block
 * holding the captured loader, location settings and ad session, puts the collector in L$0 and the
 * result in L$1, and starts it. On the first run the result picks the inner flow: an ErrorResult
 * goes through GeoLocationFlowFactory, a NavigationFactory value through GeoLocationsLoader, and
 * any other type throws. The block suspends at most once, while collecting.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation;

import app.core.AdResult;
import app.core.AdSession;
import app.core.ArrayListFactory;
import app.core.Assertions;
import app.core.ErrorResult;
import kotlin.coroutines.Continuation;
import app.core.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import core.CurrentLocation;
import app.core.FlowCollector;
import app.core.FlowSource;
import core.GeoLocationFlowFactory;
import core.GeoLocationsLoader;
import app.core.Iterators;
import app.core.NavigationFactory;
import app.core.PreviewLoader;
import app.core.ResultUtils;
import app.core.SuspendFunction3;
import app.core.SuspendLambda;
import app.core.Unit;

public final class CurrentGeoLocationsAction$geoLocationsFlow$$inlined$flatMapLatest$1 extends SuspendLambda implements SuspendFunction3 {
    public Object L$0;
    public Object L$1;
    public int label;
    public final PreviewLoader this$0;
    public final CurrentLocation $settings$inlined;
    public final AdSession $adConfigState$inlined;

    public CurrentGeoLocationsAction$geoLocationsFlow$$inlined$flatMapLatest$1(PreviewLoader previewLoader, CurrentLocation currentLocation, AdSession adSession, Continuation completion) {
        super(completion, 3);
        this.this$0 = previewLoader;
        this.$settings$inlined = currentLocation;
        this.$adConfigState$inlined = adSession;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        Continuation completion = (Continuation) p3;
        // A new instance per call starts at label 0 with its own L$0 and L$1 rather than reusing
        // this object's state.
        CurrentGeoLocationsAction$geoLocationsFlow$$inlined$flatMapLatest$1 copy = new CurrentGeoLocationsAction$geoLocationsFlow$$inlined$flatMapLatest$1(this.this$0, this.$settings$inlined, this.$adConfigState$inlined, completion);
        copy.L$0 = p1;
        copy.L$1 = p2;
        return Unit.runWithUnit(copy);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i == 0) {
            ResultUtils.throwOnFailure(result);
            FlowCollector collector = (FlowCollector) L$0;
            AdResult it = (AdResult) L$1;
            // Both builders are created up front even though only one is used, depending on the
            // result type checked below.
            GeoLocationFlowFactory flowFactory = new GeoLocationFlowFactory(this$0);
            GeoLocationsLoader geoLocationsLoader = new GeoLocationsLoader(this$0, $settings$inlined, $adConfigState$inlined);
            Assertions.checkNotNullParameter(it, 0);
            Object flow;
            if (it instanceof ErrorResult) {
                ErrorResult errorResult = (ErrorResult) it;
                // The error's callbacks, cause, subcode and code are handed to the factory in that
                // order.
                flow = flowFactory.createFlow(errorResult.callbacks, errorResult.cause, errorResult.subcode, errorResult.code);
            } else if (it instanceof NavigationFactory) {
                flow = geoLocationsLoader.invoke(((NavigationFactory) it).value);
            } else {
                // Any result that is neither an ErrorResult nor a NavigationFactory stops the flow
                // with an exception whose message starts with "Unsupported ".
                throw Iterators.unsupported(it, "Unsupported ", ArrayListFactory.newStringBuilder());
            }
            FlowSource source = (FlowSource) flow;
            // Label is set to 1 before collecting, so if collect suspends, the resume enters the i
            // == 1 branch, which only checks the result and returns Unit.
            this.label = 1;
            if (CoroutineLauncher.collect(this, source, collector) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            ResultUtils.throwOnFailure(result);
        } else {
            throw ArrayListFactory.illegalState();
        }
        return Unit.INSTANCE;
    }
}
