package com.lanvedor.businesstools.insights;

import X.InsightsState;

import app.core.CollectionUtils;
import app.core.Consumer;
import app.core.Function2;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import app.core.UnitResult;

/**
 * Loads the insights row: the last shown insight id is read back from the preferences and the
 * current insights are posted. It never suspends, so any label other than 0 is an illegal state.
 */
public final class BizTabInsightsHelper$initiateInsightsData$1 extends SuspendLambda implements Function2 {
    public int label;
    public final BizTabInsightsHelper this$0;

    public BizTabInsightsHelper$initiateInsightsData$1(BizTabInsightsHelper helper, Consumer completion) {
        super(completion, 2);
        this.this$0 = helper;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return UnitResult.invokeLambda(completion, value, this);
    }

    @Override
    public final Consumer create(Object value, Consumer completion) {
        return new BizTabInsightsHelper$initiateInsightsData$1(this.this$0, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(result);
        BizTabInsightsHelper helper = this.this$0;
        String lastShownId = helper.prefs.store.get().getString("biz_tools_last_insights_shown_id", "");
        InsightsState state = helper.state;
        helper.state = new InsightsState(lastShownId, state.title, state.subtitle);
        helper.insightsData.postValue(helper.currentState());
        return UnitResult.UNIT;
    }
}
