/*
 * Blocking geocoder lookup run on a background dispatcher: it asks the loader's geocoder for up to
 * maxResult addresses at the captured coordinates and returns the first one, or null. It never
 * suspends, so label 0 is the only valid state.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation.loader;

import app.core.CoroutineFrame;
import app.core.CurrentAddressLoader;
import app.core.ListUtils;
import app.core.ObjectFactory;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import app.core.SuspendCalls;
import app.core.TwoArgInvokable;

import android.location.Address;

import com.lanvedor.util.Log;

import java.io.IOException;
import java.util.List;

public final class CurrentAddressLoader$getAddress$3 extends SuspendLambda implements TwoArgInvokable {
    public int label;
    public final CurrentAddressLoader this$0;
    public final double $latitude;
    public final double $longitude;
    public final int $maxResult;

    public CurrentAddressLoader$getAddress$3(CurrentAddressLoader currentAddressLoader, CoroutineFrame continuation, double d, double d2, int i) {
        super(continuation, 2);
        this.this$0 = currentAddressLoader;
        this.$latitude = d;
        this.$longitude = d2;
        this.$maxResult = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw ObjectFactory.illegalResumeState();
        }
        ResultUtils.throwOnFailure(obj);
        try {
            // getFromLocation blocks on I/O, which is why the caller dispatches this lambda to the
            // IO dispatcher.
            List<Address> fromLocation = this.this$0.geocoder.getFromLocation(this.$latitude, this.$longitude, this.$maxResult);
            if (fromLocation != null) {
                // An empty list yields null through firstOrNull.
                return ListUtils.firstOrNull(fromLocation);
            }
        } catch (IOException e) {
            Log.e("CurrentAddressLoader/getAddress: Geolocation failed", e);
        }
        return null;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return SuspendCalls.invokeCreated(obj2, obj, this);
    }
}
