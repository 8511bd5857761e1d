package com.lanvedor.businesstools;

import X.TipItem;
import X.TipMessage;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.core.ChatSettings;
import app.core.SettingsEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The business tips of the tab: the tips on offer, the one shown and when they were last loaded.
 */
public final class BizTabTipsRepository implements SettingsEvent.Target {
    public final BizTabGate gate;
    public final BizToolsPrefs prefs;
    public final ChatSettings executor;
    public final List<TipMessage> tips = new ArrayList<>();
    public final MutableLiveData<TipItem> tipsData = new MutableLiveData<>();
    /**
     * What the tab shows: the same holder the loads post into.
     */
    public final MutableLiveData<TipItem> tipsSource = tipsData;
    public final MutableLiveData<Object> tipUpdates = new MutableLiveData<>();
    public final MutableLiveData<Object> actionResult = new MutableLiveData<>();

    public BizTabTipsRepository(BizTabGate gate, BizToolsPrefs prefs, ChatSettings executor) {
        this.gate = gate;
        this.prefs = prefs;
        this.executor = executor;
    }

    public void logTip(Object tip, int eventCode) {
        Log.i("BizTabTips", "tip " + ((TipMessage) tip).tipId + " event " + eventCode);
    }

    /**
     * Action 8 loads the first tip not yet shown into the data (null when all were shown) and
     * stores the load time.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onSettingsEvent(int action, Object data) {
        if (action != 8) {
            throw new IllegalArgumentException("Unknown action " + action);
        }
        TipItem item = null;
        for (int position = 0; position < tips.size(); position++) {
            TipMessage tip = tips.get(position);
            if (!prefs.isTipShown(tip.tipId)) {
                item = new TipItem(0, tip, position, true);
                break;
            }
        }
        prefs.store.get().edit().putLong("biz_tools_last_tips_update_time", System.currentTimeMillis()).apply();
        ((MutableLiveData<TipItem>) data).postValue(item);
    }
}
