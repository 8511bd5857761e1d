package app.core;

import androidx.lifecycle.LiveData;

import com.lanvedor.adscreation.lwi.viewmodel.HubCreateAdViewModel;

/**
 * Observes a live data for as long as its owner lives and hands each value on by kind: 167 gives
 * the hub's view model each newly chosen row.
 */
public class ObserverFactory {

    public static void register(LiveData liveData, Object owner, int kind) {
        liveData.observeForever(value -> {
            if (kind == 167 && value != null) {
                ((HubCreateAdViewModel) owner).selectItem((HubItem) value);
            }
        });
    }
}
