package app.core;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads an ad's media to the ads server (its upload document, through the app's request
 * executor): the flow of one upload ends with the uploaded media or with the failure.
 */
public class NativeAdMediaUploader {
    /** The ads server's media upload document. */
    public static final long UPLOAD_AD_MEDIA = 7052194364135329L;

    public final RequestExecutor executor;
    /** Where the uploads run. */
    public final kotlin.coroutines.CoroutineContext ioContext = kotlinx.coroutines.Dispatchers.getIO();

    public NativeAdMediaUploader(Context context) {
        this.executor = new RequestExecutor(context);
    }

    /** The upload of the file, made when the flow is collected. */
    public Flow uploadAdMedia(String accessToken, File file, int type) {
        return new Flow() {
            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                return collector.emit(upload(accessToken, file, type), continuation);
            }
        };
    }

    /** Uploads the file now and returns the result. */
    public UploadResult upload(String accessToken, File file, int type) {
        try {
            JSONObject input = new JSONObject().put("file_name", file.getName()).put("media_type", type)
                    .put("bytes", Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP));
            String variables = new JSONObject().put("input", input).toString();
            String form = String.format(Locale.ENGLISH, "access_token=%s&doc_id=%d&locale=en_US&variables=%s",
                    accessToken, UPLOAD_AD_MEDIA, URLEncoder.encode(variables, StandardCharsets.UTF_8));
            HttpResponse response = executor.execute(15, "https://graph.facebook.com/graphql/", form, null, null, true, true, false);
            if (response.statusCode != 200) {
                return new UploadResult(new ErrorWrap(new IOException(response.body)));
            }
            JSONObject media = new JSONObject(response.body).getJSONObject("data").getJSONObject("ad_media_upload");
            return new MediaUploaded(new MediaItem(media.getString("id"), media.getInt("type")));
        } catch (IOException | JSONException e) {
            return new UploadResult(new ErrorWrap(e));
        }
    }
}
