/*
 * A coroutine lambda: invoke makes a fresh copy holding its receiver in L$0, and invokeSuspend
 * runs the transformer once; when that receiver is a FlowCollector it emits with label 1, so a
 * resumption returns Unit.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action;

import app.core.BizProfileAdTransformer;
import app.core.CollectionUtils;
import app.core.Function2;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import app.core.UnitResult;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Turns the business profile's pictures into ad content with the transformer: run as a flow's
 * body it emits the array to the flow's collector, else it returns it.
 */
public final class BusinessProfileTransformer$transformBizProfileAdItems$1 extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final BizProfileAdTransformer transformer;
    public final List items;

    public BusinessProfileTransformer$transformBizProfileAdItems$1(BizProfileAdTransformer transformer, List items, Continuation continuation) {
        super(continuation, 2);
        this.transformer = transformer;
        this.items = items;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // Label 1 means emit already ran and this is its resumption; nothing is left to do but
        // return Unit.
        if (this.label == 1) {
            return UnitResult.UNIT;
        }
        if (this.label != 0) {
            throw CollectionUtils.illegalState();
        }
        Object content = transformer.transform(items);
        if (!(L$0 instanceof FlowCollector)) {
            return content;
        }
        // The label is set before emit so that a suspended emit resumes into the label 1 branch
        // instead of transforming again.
        this.label = 1;
        Object emitted = ((FlowCollector) L$0).emit(content, this);
        // COROUTINE_SUSPENDED is passed up so the caller waits; an emit that finished at once ends
        // with Unit.
        return emitted == CoroutineSingletons.COROUTINE_SUSPENDED ? emitted : UnitResult.UNIT;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        BusinessProfileTransformer$transformBizProfileAdItems$1 block = new BusinessProfileTransformer$transformBizProfileAdItems$1(transformer, items, (Continuation) obj2);
        block.L$0 = obj;
        return UnitResult.create(block);
    }
}
