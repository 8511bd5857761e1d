/*
 * Coroutine body that turns a latitude and longitude into an address and posts it to a LiveValue.
 * Without location permission it posts null at once; with permission it switches to the loader's
 * IO dispatcher, runs the geocoding lambda CurrentAddressLoader$getAddress$3 asking for one
 * result, and posts whatever comes back.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation.loader;

import app.core.CommonUtils;
import app.core.ContextSwitch;
import app.core.CoroutineFrame;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.CurrentAddressLoader;
import app.core.LiveValue;
import app.core.LocationPermissions;
import app.core.ObjectFactory;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import app.core.SuspendCalls;
import app.core.TwoArgInvokable;

public final class CurrentAddressLoader$addressLiveData$1$1 extends SuspendLambda implements TwoArgInvokable {
    public int label;
    public final CurrentAddressLoader this$0;
    public final double $latitude;
    public final double $longitude;
    public final LiveValue $responseLiveData;

    public CurrentAddressLoader$addressLiveData$1$1(LiveValue responseLiveData, CurrentAddressLoader currentAddressLoader, CoroutineFrame continuation, double d, double d2) {
        super(continuation, 2);
        this.this$0 = currentAddressLoader;
        this.$latitude = d;
        this.$longitude = d2;
        this.$responseLiveData = responseLiveData;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw ObjectFactory.illegalResumeState();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            CurrentAddressLoader currentAddressLoader = this.this$0;
            double d = this.$latitude;
            double d2 = this.$longitude;
            // The label is advanced before the permission check, so if runOn suspends, resumption
            // lands in the label 1 branch and goes straight to the update with the delivered
            // address.
            this.label = 1;
            // Missing permission is not an error: null is posted so observers see no address.
            if (!CommonUtils.isTrue(LocationPermissions.hasLocationPermission(currentAddressLoader.context))) {
                obj = null;
            } else {
                // The final argument 1 is the maximum number of geocoder results requested.
                obj = ContextSwitch.runOn(this, currentAddressLoader.ioDispatcher, new CurrentAddressLoader$getAddress$3(this.this$0, null, d, d2, 1));
                if (obj == suspended) {
                    return suspended;
                }
            }
        }
        // Both paths end here; the value is null when permission is missing or geocoding found
        // nothing.
        this.$responseLiveData.update(obj);
        return SuspendCalls.UNIT;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return SuspendCalls.invokeCreated(obj2, obj, this);
    }
}
