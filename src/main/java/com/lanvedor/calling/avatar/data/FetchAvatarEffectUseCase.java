/*
 * Produces a square bitmap for a call's avatar effect as a resumable suspend function.
 * fetchAvatarEffect first asks fetchSecondEffect, which loads the saved avatar file through the
 * repository at EFFECT_SIZE; if that yields null it calls fetchFallbackEffect, which fills a new
 * bitmap of that size with FALLBACK_COLOR. Each method keeps its progress in the label of its own
 * continuation frame, so a suspended call resumes at the step after the one that suspended.
 */
package com.lanvedor.calling.avatar.data;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.core.ArrayListFactory;
import app.core.ContinuationAdapter;
import app.core.FetchAvatarEffectContinuation;
import app.core.FetchAvatarEffectFallbackContinuation;
import app.core.FetchAvatarEffectSecondContinuation;
import app.core.ResultUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The avatar effect a call shows instead of the camera: the account's personalized avatar, or,
 * without one, the plain fallback avatar, both EFFECT_SIZE pixels square.
 */
public class FetchAvatarEffectUseCase {
    /**
     * Side in pixels of both bitmaps; the saved avatar is scaled to 96 by 96.
     */
    public static final int EFFECT_SIZE = 96;
    /** The file the avatar screens save the personalized avatar in. */
    public static final String AVATAR_FILE = "avatar_profile_photo.png";
    /** The fallback avatar's colour. */
    public static final int FALLBACK_COLOR = Color.rgb(0x25, 0xd3, 0x66);

    public final PersonalizedAvatarRepository repository;

    public FetchAvatarEffectUseCase(PersonalizedAvatarRepository repository) {
        this.repository = repository;
    }

    public Object fetchAvatarEffect(Continuation continuation) {
        FetchAvatarEffectContinuation frame;
        // A frame of this method with the sign bit set in its label is being resumed: the bit is
        // cleared and the label says where to continue; any other continuation belongs to the
        // caller and is wrapped in a new frame.
        if (continuation instanceof FetchAvatarEffectContinuation && (((FetchAvatarEffectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FetchAvatarEffectContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FetchAvatarEffectContinuation(this, ContinuationAdapter.wrap(continuation));
        }
        Object effect;
        if (frame.label == 0) {
            ResultUtils.throwOnFailure(frame.result);
            // Set before the call, so if fetchSecondEffect suspends, the resume enters label 1
            // with the avatar as frame.result.
            frame.label = 1;
            effect = fetchSecondEffect(AVATAR_FILE, EFFECT_SIZE, frame);
            if (effect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return effect;
            }
        } else if (frame.label == 1) {
            ResultUtils.throwOnFailure(frame.result);
            // On resume the avatar, or null, arrives as the frame's result.
            effect = frame.result;
        } else if (frame.label == 2) {
            ResultUtils.throwOnFailure(frame.result);
            // Resumed after the fallback suspended: its bitmap is the answer.
            return frame.result;
        } else {
            // Any other label is a resume in a state this method never sets.
            throw ArrayListFactory.illegalState();
        }
        // A non-null avatar ends here; null falls through to the fallback.
        if (effect != null) {
            return effect;
        }
        // Label 2 marks the fallback as running, so a resume returns its result directly.
        frame.label = 2;
        return fetchFallbackEffect(FALLBACK_COLOR, EFFECT_SIZE, frame);
    }

    /** The personalized avatar as an effect, or null when the account has none. */
    public Object fetchSecondEffect(String name, Integer size, Continuation continuation) {
        FetchAvatarEffectSecondContinuation frame;
        if (continuation instanceof FetchAvatarEffectSecondContinuation && (((FetchAvatarEffectSecondContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FetchAvatarEffectSecondContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FetchAvatarEffectSecondContinuation(this, ContinuationAdapter.wrap(continuation));
        }
        if (frame.label == 0) {
            ResultUtils.throwOnFailure(frame.result);
            frame.L$0 = repository;
            frame.L$1 = name;
            frame.L$2 = size;
            frame.label = 1;
            // The repository's answer is passed on as is: the bitmap, null or the suspended
            // marker.
            return repository.loadAvatar(name, size, frame);
        }
        if (frame.label == 1) {
            ResultUtils.throwOnFailure(frame.result);
            return frame.result;
        }
        throw ArrayListFactory.illegalState();
    }

    /** The plain fallback avatar: one solid colour. */
    public Object fetchFallbackEffect(Integer color, Integer size, Continuation continuation) {
        FetchAvatarEffectFallbackContinuation frame;
        if (continuation instanceof FetchAvatarEffectFallbackContinuation && (((FetchAvatarEffectFallbackContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FetchAvatarEffectFallbackContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FetchAvatarEffectFallbackContinuation(this, ContinuationAdapter.wrap(continuation));
        }
        if (frame.label != 0) {
            throw ArrayListFactory.illegalState();
        }
        ResultUtils.throwOnFailure(frame.result);
        // size is unboxed here, so a null size throws NullPointerException, and createBitmap
        // throws IllegalArgumentException for a size of 0 or less.
        Bitmap fallback = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        fallback.eraseColor(color);
        return fallback;
    }
}
