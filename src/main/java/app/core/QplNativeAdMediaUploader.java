package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.action.QplNativeAdMediaUploader$uploadAdMedia$1;

import java.io.File;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The media uploader whose uploads log their success or failure with the performance logger. */
public class QplNativeAdMediaUploader {
    public final NativeAdMediaUploader uploader;
    public final UploadTracking tracking;
    /** The uploader, under the name the ads publish steps read it, and the upload's trace. */
    public final NativeAdMediaUploader mediaUploader;
    public UploadQplLogger qplLogger;

    public QplNativeAdMediaUploader(NativeAdMediaUploader uploader, UploadTracking tracking) {
        this.uploader = uploader;
        this.tracking = tracking;
        this.mediaUploader = uploader;
    }

    public Flow uploadAdMedia(String accessToken, File file, int type) {
        return FlowKt.onEach(uploader.uploadAdMedia(accessToken, file, type), new QplNativeAdMediaUploader$uploadAdMedia$1(this, null));
    }
}
