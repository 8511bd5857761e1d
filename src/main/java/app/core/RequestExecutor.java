package app.core;

import android.content.Context;

import app.standin.AdsService;

import java.io.File;

import javax.inject.Provider;

/**
 * Posts the GraphQL client's requests. The ads server cannot be reached from this machine, so a
 * request goes to its stand-in, {@link AdsService}, which keeps its state in the file named by the
 * setting "ads_store" (preferences "server"; by default ads_server.json in the app's files folder).
 */
public class RequestExecutor extends CacheEvictionPolicy {
    public final Context context;
    /** The headers sent with each request. */
    public final Provider<Object> headerProvider = () -> null;

    public RequestExecutor(Context context) {
        this.context = context;
    }

    /** Posts the form data to the url and returns the reply. */
    public HttpResponse execute(Integer requestCode, String url, String data, Object headers, Object body, boolean post, boolean readBody, boolean cached) {
        String store = context.getSharedPreferences("server", Context.MODE_PRIVATE)
                .getString("ads_store", new File(context.getFilesDir(), "ads_server.json").getPath());
        AdsService.Reply reply = new AdsService(new File(store), new BusinessAddressStore(context).account()).handle(url, data);
        return new HttpResponse(reply.status, reply.body);
    }
}
