/*
 * Turns a nonce generation action into an error or into the nonce that is observed after the
 * server succeeds. loadNonce reads the NonceResult carried by the action, and a failed result
 * becomes an error at once. Otherwise it switches to the loader's dispatcher and runs the
 * time-limited wait for the observer there. A null result from that wait becomes a timeout error.
 * loadNonce is driven as a coroutine by hand: label 0 is the first entry and label 1 the resume
 * after the dispatcher switch.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action;

import app.core.AccessTokenNonceGeneratorParser;
import app.core.AdResult;
import app.core.ArrayListFactory;
import app.core.ContextSwitch;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.Dispatcher;
import app.core.ErrorFactory;
import app.core.Iterators;
import app.core.LoadNonceContinuation;
import app.core.MutableLiveDataValue;
import app.core.NavigateAction;
import app.core.NonceRepository;
import app.core.NonceResult;
import app.core.ObserverFactory;
import app.core.ResultUtils;

public final class AccessTokenNonceLoader {
    public final Dispatcher dispatcher;
    public final NonceRepository nonceRepository;
    /**
     * Holds the client, parser context and response helper that the load block uses to build and
     * send the nonce request.
     */
    public final AccessTokenNonceGeneratorParser requestContext;
    public final ObserverFactory observerFactory;

    public AccessTokenNonceLoader(
            NonceRepository nonceRepository,
            ObserverFactory observerFactory,
            AccessTokenNonceGeneratorParser requestContext,
            Dispatcher dispatcher
    ) {
        this.dispatcher = dispatcher;
        this.nonceRepository = nonceRepository;
        this.requestContext = requestContext;
        this.observerFactory = observerFactory;
    }

    /**
     * nonceObserver and navigateAction are read only on the first entry; the resumed call takes
     * its result from the continuation.
     */
    public final Object loadNonce(MutableLiveDataValue nonceObserver, NavigateAction navigateAction, Continuation continuation) {
        LoadNonceContinuation loadContinuation;
        // Reuse the continuation when resuming after a suspension.
        resume: {
            if (continuation instanceof LoadNonceContinuation) {
                loadContinuation = (LoadNonceContinuation) continuation;
                int i = loadContinuation.label;
                // A set top bit marks a continuation handed back by this method's own suspension,
                // and clearing it restores the real label; any other continuation is wrapped in a
                // new LoadNonceContinuation.
                if ((i & Integer.MIN_VALUE) != 0) {
                    loadContinuation.label = i - Integer.MIN_VALUE;
                    break resume;
                }
            }
            loadContinuation = new LoadNonceContinuation(this, continuation);
        }
        Object obj = loadContinuation.result;
        CoroutineSingletons ob = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = loadContinuation.label;
        if (i != 0) {
            if (i != 1) {
                throw ArrayListFactory.illegalState();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // The action's value must be a NonceResult; any other type fails with
            // ClassCastException.
            NonceResult nonceResult = (NonceResult) navigateAction.value;
            if (!nonceResult.success) {
                // The exception text is the fixed prefix followed by the server's message, and 43
                // and 55 are the same pair of codes used for the timeout error below.
                return AdResult.error(
                        ErrorFactory.newException(Iterators.appendTo(nonceResult.message, ArrayListFactory.newStringBuilder().append("Server failed to generate nonce: "))),
                        43,
                        55);
            }
            Dispatcher dispatcher = this.dispatcher;
            AccessTokenNonceLoader$mapNonceGenerateSuccess$nonce$1 nonceBlock = new AccessTokenNonceLoader$mapNonceGenerateSuccess$nonce$1(nonceObserver, null);
            loadContinuation.L$0 = this;
            // Label 1 is stored before the switch so that a suspended withContext resumes into the
            // branch that only checks the result.
            loadContinuation.label = 1;
            obj = ContextSwitch.withContext(loadContinuation, dispatcher, nonceBlock);
            if (obj == ob) {
                return ob;
            }
        }
        // Reached both directly and after a resume: null means the timed wait ended without a
        // value, and any other value is returned unchanged.
        return obj == null ? AdResult.error(ErrorFactory.newException("Nonce Observer Timeout"), 43, 55) : obj;
    }
}
