/*
 * Reads the restriction flag from the gate's MeManager each time it is asked. isEligible answers
 * directly, while eligibilityData publishes the answer as LiveData, created and filled on first
 * access, with checkEligibility posting a fresh value.
 */
package com.lanvedor.businesstools.insights;

import androidx.lifecycle.MutableLiveData;

import com.lanvedor.businesstools.BizTabGate;
import com.lanvedor.businesstools.NamedScheduler;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Decides whether the business may see insights: an unrestricted account may.
 */
public final class InsightsEligibilityChecker {
    public final BizTabGate gate;
    public final NamedScheduler scheduler = new NamedScheduler();
    /**
     * The eligibility, checked when first asked for.
     */
    public final Lazy<MutableLiveData<Boolean>> eligibilityData;

    public InsightsEligibilityChecker(BizTabGate gate) {
        this.gate = gate;
        this.eligibilityData = LazyKt.lazy(() -> {
            MutableLiveData<Boolean> data = new MutableLiveData<>();
            // postValue delivers later on the main thread, so right after creation the data may
            // still hold no value.
            data.postValue(!gate.meManager.isRestricted());
            return data;
        });
    }

    public void checkEligibility() {
        eligibilityData.getValue().postValue(!gate.meManager.isRestricted());
    }

    public boolean isEligible() {
        return !gate.meManager.isRestricted();
    }
}
