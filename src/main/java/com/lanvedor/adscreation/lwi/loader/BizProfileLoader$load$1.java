/*
 * Emits the business profile photo as a single MediaItem to the flow collector, or emits null when
 * the photo is not usable. The photo is me.jpg in the app's files directory. It is used only when
 * profileConfig's state is 0, the file exists, and decoding its bounds gives a positive width and
 * height. In that case the item holds an ImageDraft cropped to the full frame. Every other path
 * logs that the profile is not available and emits null.
 */
package com.lanvedor.adscreation.lwi.loader;

import app.core.BiInvokable;
import app.core.CollectionUtils;
import app.core.Consumer;
import app.core.Dimensions;
import app.core.FileLocator;
import app.core.FlowCollector2;
import app.core.ImageDraft;
import app.core.MediaItem;
import app.core.ProfileConfig;
import app.core.ProfileLoader;
import app.core.RectUtils;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.UnitResult;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;

import com.lanvedor.util.Log;

public final class BizProfileLoader$load$1 extends SuspendLambda implements BiInvokable {
    /**
     * Holds the flow collector this block emits into. It is read at label 0.
     */
    public Object L$0;
    public int label;
    public final ProfileLoader this$0;

    public BizProfileLoader$load$1(ProfileLoader profileLoader, Consumer completion) {
        super(completion, 2);
        this$0 = profileLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // On resume at label 1 the emit has already finished, so a failure result is rethrown and
        // otherwise the block just completes.
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalResume();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            FlowCollector2 collector = (FlowCollector2) L$0;
            ProfileLoader profileLoader = this$0;
            ProfileConfig profileConfig = profileLoader.profileConfig;
            MediaItem profileItem;
            if (profileConfig.getState() == 0) {
                Context context = profileLoader.contextHolder.context;
                // The state is checked again together with the file check, so both must hold at
                // this point.
                if (FileLocator.child(context.getFilesDir(), "me.jpg").exists() && profileConfig.getState() == 0) {
                    String uri = Uri.fromFile(FileLocator.child(context.getFilesDir(), "me.jpg")).toString();
                    if (uri != null) {
                        String path = Uri.parse(uri).getPath();
                        if (path != null) {
                            // Read only the image size
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // With inJustDecodeBounds set, decodeFile fills only outWidth and
                            // outHeight and returns no bitmap. A decode error sets the width to
                            // -1.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(Uri.parse(path).getPath(), options);
                            int outWidth = options.outWidth;
                            int outHeight = options.outHeight;
                            Dimensions dimensions = new Dimensions(outWidth, outHeight);
                            // A zero or negative width or height, for example -1 after a failed
                            // decode, means no item is produced.
                            if (dimensions.width > 0 && dimensions.height > 0) {
                                Rect rect = RectUtils.fullFrame(dimensions);
                                ImageDraft imageDraft = new ImageDraft(rect, dimensions, uri, null, null, false);
                                // The item has an empty caption, timestamp 0 and true as its last
                                // flag. The ImageDraft has no note and is not marked edited.
                                profileItem = new MediaItem(imageDraft, "", 0L, true);
                            } else {
                                Log.i("BizProfileLoader/biz profile not available");
                                profileItem = null;
                            }
                        } else {
                            Log.i("BizProfileLoader/biz profile not available");
                            profileItem = null;
                        }
                    } else {
                        Log.i("BizProfileLoader/biz profile not available");
                        profileItem = null;
                    }
                } else {
                    Log.i("BizProfileLoader/biz profile not available");
                    profileItem = null;
                }
            } else {
                Log.i("BizProfileLoader/biz profile not available");
                profileItem = null;
            }
            this.label = 1;
            // label is set to 1 before the emit, so if the emit suspends, the resume lands in the
            // branch above.
            if (collector.emit(profileItem, this) == suspended) {
                return suspended;
            }
        }
        return UnitResult.UNIT;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return UnitResult.createAndInvoke(continuation, scope, this);
    }
}
