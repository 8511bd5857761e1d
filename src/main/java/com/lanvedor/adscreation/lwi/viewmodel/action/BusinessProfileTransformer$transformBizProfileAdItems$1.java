package com.lanvedor.adscreation.lwi.viewmodel.action;

import app.core.BizProfileAdTransformer;
import app.core.CollectionUtils;
import app.core.Function2;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import app.core.UnitResult;

import java.util.List;

import kotlin.coroutines.Continuation;

/** Turns the business profile's pictures into ad content with the transformer; it does not suspend. */
public final class BusinessProfileTransformer$transformBizProfileAdItems$1 extends SuspendLambda implements Function2 {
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
        if (this.label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(obj);
        return transformer.transform(items);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return UnitResult.create(new BusinessProfileTransformer$transformBizProfileAdItems$1(transformer, items, (Continuation) obj2));
    }
}
