package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.adsettings.caching.AdMediaUploadCachingAction$uploadAdMedia$1;

import java.io.File;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Uploads an ad's media and keeps each uploaded media in the ads session's cache. */
public class AdMediaUploadCachingAction {
    public final QplNativeAdMediaUploader uploader;

    public AdMediaUploadCachingAction(QplNativeAdMediaUploader uploader) {
        this.uploader = uploader;
    }

    public Flow uploadAdMedia(AdsSession session, String accessToken, File file, int type) {
        return FlowKt.onEach(uploader.uploadAdMedia(accessToken, file, type), new AdMediaUploadCachingAction$uploadAdMedia$1(session, this, null));
    }

    /**
     * Uploads the media of the session's items (AdsPublishStep 13), each kept in the session's
     * cache; media the app reads through a content provider are copied to its cache folder first,
     * and media that cannot be read fail the upload.
     */
    public AsyncOperation run(AdSession session) {
        android.content.Context context = uploader.uploader.executor.context;
        java.util.List<MediaFile> media = new java.util.ArrayList<>();
        for (AdSpec item : session.adItems) {
            if (item.getContent().getUri() == null) {
                // Content without media of its own (a product without a picture) has nothing to upload.
                continue;
            }
            android.net.Uri uri = android.net.Uri.parse(item.getContent().getUri());
            File file = new File(uri.getPath() == null ? "" : uri.getPath());
            if ("content".equals(uri.getScheme())) {
                file = new File(context.getCacheDir(), "ad_upload_" + media.size() + "_" + file.getName());
                try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
                    java.nio.file.Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                } catch (java.io.IOException | RuntimeException e) {
                    file.delete();
                }
            }
            media.add(item.getType() == 2 ? new VideoMediaFile(file) : new ImageMediaFile(file));
        }
        return AdsPublishStep.chainStep(ViewFinder2.wrap(media), session, this, 13);
    }
}
