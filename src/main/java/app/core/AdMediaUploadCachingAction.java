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
}
