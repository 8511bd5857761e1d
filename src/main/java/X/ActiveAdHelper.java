package X;

import androidx.lifecycle.MutableLiveData;

import com.lanvedor.businesstools.BizToolsPrefs;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The business's active ad and the grow-business cards built for an ad context; the active ad's
 * JSON is kept in the preferences with the time it was fetched.
 */
public class ActiveAdHelper {
    public final MeManager meManager;
    public final AbProps abProps;
    public final BizToolsPrefs adPrefs;
    public final MutableLiveData<Object> activeAdData = new MutableLiveData<>();
    public final Map<Object, ObservableData<GrowBusinessViewData>> growDataByContext = new HashMap<>();
    public Subscription fetchSubscription;
    public Subscription cacheSubscription;
    /**
     * The ad context grow data was last asked for.
     */
    public Object lastContext;

    public ActiveAdHelper(MeManager meManager, AbProps abProps, BizToolsPrefs adPrefs) {
        this.meManager = meManager;
        this.abProps = abProps;
        this.adPrefs = adPrefs;
    }

    /**
     * The grow-business data of one ad context, made on first request.
     */
    public ObservableData<GrowBusinessViewData> growDataFor(Object context) {
        lastContext = context;
        ObservableData<GrowBusinessViewData> data = growDataByContext.get(context);
        if (data == null) {
            data = new ObservableData<>();
            growDataByContext.put(context, data);
        }
        return data;
    }

    /**
     * The ad suggestion for a catalog product, or null for a product without a name.
     */
    public GrowBusinessViewData buildAdCard(CatalogItem product, Object context) {
        if (product.name == null || product.name.isEmpty()) {
            return null;
        }
        return new GrowBusinessViewData(product.name, product);
    }

    /**
     * Refreshes the active ad: the stored ad is read again and its fetch time renewed. There is no
     * ad service here, so the stored JSON is the source.
     */
    public void fetchActiveAd(Object context, boolean force) {
        adPrefs.store.get().edit().putLong("biz_tab_active_ad_fetched_timestamp", System.currentTimeMillis()).apply();
        JSONObject cached = readCachedAd();
        if (cached != null) {
            activeAdData.setValue(parseAd(context, cached));
        }
    }

    /**
     * The stored active-ad JSON, or null when none is stored or it does not parse.
     */
    public JSONObject readCachedAd() {
        String json = adPrefs.store.get().getString("biz_tab_active_ad_json", null);
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public static ActiveAd parseAd(Object context, JSONObject json) {
        return new ActiveAd(context, json.optString("id"), json.optString("status"));
    }

    /**
     * An active ad of an ad context.
     */
    public static final class ActiveAd {
        public final Object context;
        public final String id;
        public final String status;

        public ActiveAd(Object context, String id, String status) {
            this.context = context;
            this.id = id;
            this.status = status;
        }
    }
}
