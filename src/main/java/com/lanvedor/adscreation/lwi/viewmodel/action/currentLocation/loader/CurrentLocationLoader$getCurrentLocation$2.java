/*
 * Requests a single current location fix from the Play services location client and returns it
 * from a coroutine. The loader's lazily built client and its shared LocationCallbacks token are
 * used to build a LocationRequest with a 30 second expiry and a 10 second maximum update age,
 * submit it as an API call, and bridge the resulting Task into the coroutine. A Task that is
 * already complete is read synchronously; otherwise the coroutine suspends until the task's
 * completion listener resumes it, with coroutine cancellation forwarded through the shared
 * callbacks.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation.loader;

import app.core.ApiCallBuilder;
import app.core.ApiFeature;
import app.core.CancellationTokenCanceler;
import app.core.CommonUtils;
import app.core.CompletionListener;
import app.core.ContinuationUtils;
import app.core.CoroutineFrame;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.CurrentLocationClient;
import app.core.DirectExecutor;
import app.core.ExceptionHelpers;
import app.core.LocationCallbacks;
import app.core.LocationCancelToken;
import app.core.LocationFeatures;
import app.core.LocationRequestBuilder;
import app.core.LocationTask;
import app.core.LocationTaskSource;
import app.core.LocationUpdateTask;
import app.core.ObjectFactory;
import app.core.ResultUtils;
import app.core.StringBuilders;
import app.core.SuspendLambda;
import app.core.SuspendCalls;
import app.core.SuspendedCall;
import app.core.TaskContinuation;
import app.core.TwoArgInvokable;

import android.os.SystemClock;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

public final class CurrentLocationLoader$getCurrentLocation$2 extends SuspendLambda implements TwoArgInvokable {
    public int label;
    public final CurrentLocationLoader this$0;

    public CurrentLocationLoader$getCurrentLocation$2(CurrentLocationLoader currentLocationLoader, CoroutineFrame continuation) {
        super(continuation, 2);
        this.this$0 = currentLocationLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object outcome = obj;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            if (label != 0) {
                if (label != 1) {
                    throw ObjectFactory.illegalResumeState();
                }
                ResultUtils.throwOnFailure(obj);
            } else {
                ResultUtils.throwOnFailure(obj);
                // First access builds the client through the loader's lazy factory.
                CurrentLocationClient currentLocationClient = (CurrentLocationClient) this.this$0.locationClient.getValue();
                // The same token goes to the update task and to the task source, tying the request
                // and its result to one cancellation signal.
                LocationCancelToken token = this.this$0.locationCallbacks.token;
                LocationRequest locationRequest = new LocationRequest();
                // Asks to wait for an accurate fix, with a fixed priority code and zero update
                // intervals.
                locationRequest.setWaitForAccurateLocation(true);
                locationRequest.setPriority(102);
                locationRequest.setInterval(0L);
                locationRequest.setFastestInterval(0L);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Expire 30 seconds from now, saturating instead of overflowing
                long expiration = Long.MAX_VALUE;
                // Example: elapsedRealtime 5,000 ms gives expiration 35,000; if elapsedRealtime
                // were within 30,000 of Long.MAX_VALUE the check fails and expiration stays
                // Long.MAX_VALUE.
                if (30000L <= Long.MAX_VALUE - elapsedRealtime) {
                    expiration = 30000L + elapsedRealtime;
                }
                locationRequest.setExpirationTime(expiration);
                if (expiration < 0L) {
                    locationRequest.setExpirationTime(0L);
                }
                LocationRequestBuilder of = LocationRequestBuilder.of(locationRequest);
                of.enabled = true;
                LocationRequest builtRequest = of.request;
                // maxWaitTime is first raised to at least interval; anything still above interval
                // means batching was requested, which cannot be combined with a max update age, so
                // it throws. With interval set to 0 above, any positive maxWaitTime would throw.
                long maxWaitTime = builtRequest.getMaxWaitTime();
                long interval = builtRequest.getInterval();
                if (maxWaitTime < interval) {
                    maxWaitTime = interval;
                }
                if (maxWaitTime > interval) {
                    throw ExceptionHelpers.illegalArgument("maxWaitTime=",
                            StringBuilders.withCapacity(120).append("could not set max age when location batching is requested, interval=")
                            .append(interval), maxWaitTime);
                }
                // Set only after the batching check above has passed.
                of.maxUpdateAge = 10000L;
                LocationUpdateTask locationUpdateTask = new LocationUpdateTask(of, currentLocationClient, token);
                ApiCallBuilder apiCallBuilder = new ApiCallBuilder(null);
                apiCallBuilder.call = locationUpdateTask;
                apiCallBuilder.features = new ApiFeature[]{LocationFeatures.LOCATION};
                apiCallBuilder.methodKey = 2415;
                // Submits the call; the returned Task is chained into a LocationTaskSource, so the
                // location arrives on taskSource.task, bound to the same token.
                Task task = currentLocationClient.runApiCall(apiCallBuilder.build(), 0);
                LocationTaskSource taskSource = new LocationTaskSource(token);
                task.continueWithTask(new TaskContinuation(taskSource));
                LocationTask locationTask = taskSource.task;
                LocationCallbacks locationCallbacks = this.this$0.locationCallbacks;
                // Label 1 is set before any suspension so a resumed frame skips straight to
                // returning the delivered location.
                this.label = 1;
                // Fast path for a finished task: its exception is rethrown, a cancelled task
                // becomes a CancellationException, and otherwise its result is returned without
                // suspending.
                if (locationTask.isComplete()) {
                    Exception exception = locationTask.getException();
                    if (exception != null) {
                        throw exception;
                    }
                    if (locationTask.cancelled) {
                        String message = CommonUtils.appendAndBuild(" was cancelled normally.", ObjectFactory.newStringBuilder().append("Task ").append(locationTask));
                        exception = new CancellationException(message);
                        throw exception;
                    }
                    outcome = locationTask.getResult();
                } else {
                    // Slow path: a cancellable suspension is resumed by the completion listener,
                    // which runs on the completing thread through DirectExecutor.
                    SuspendedCall suspendedCall = ContinuationUtils.newCancellable(this);
                    locationTask.addOnCompleteListener(DirectExecutor.INSTANCE, new CompletionListener(suspendedCall));
                    // Cancelling the coroutine triggers a canceler built from the shared
                    // LocationCallbacks.
                    if (locationCallbacks != null) {
                        suspendedCall.invokeOnCancel(new CancellationTokenCanceler(locationCallbacks));
                    }
                    outcome = suspendedCall.awaitResult();
                }
                // awaitResult returns the suspended marker while the location is not ready; the
                // listener later resumes this frame at label 1.
                if (outcome == suspended) {
                    return suspended;
                }
            }
            return outcome;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unlike the sibling lambdas, invoke builds a fresh copy bound to the given continuation
        // and runs it at once through runWithUnit.
        CoroutineFrame continuation = (CoroutineFrame) obj2;
        CurrentLocationLoader currentLocationLoader = this.this$0;
        return SuspendCalls.runWithUnit(new CurrentLocationLoader$getCurrentLocation$2(currentLocationLoader, continuation));
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
