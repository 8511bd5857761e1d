/*
 * Reads the avatar file from the app's files directory, decodes it into a bitmap and scales it to
 * a square of the requested side. All the work runs synchronously inside the suspend method, which
 * returns its answer directly; its frame only rejects a resume in any state but the first.
 */
package com.lanvedor.calling.avatar.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.core.ArrayListFactory;
import app.core.ContinuationAdapter;
import app.core.PersonalizedAvatarRepositoryContinuation;
import app.core.ResultUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import kotlin.coroutines.Continuation;

/** The account's personalized avatar: the picture saved from the avatar screens, if there is one. */
public class PersonalizedAvatarRepository {
    public final Context context;

    public PersonalizedAvatarRepository(Context context) {
        // Keeps only the application context, so the repository does not hold an activity.
        this.context = context.getApplicationContext();
    }

    /** The avatar scaled to the size in pixels (null keeps its own), or null without an avatar. */
    public Object loadAvatar(String name, Integer size, Continuation continuation) {
        PersonalizedAvatarRepositoryContinuation frame;
        if (continuation instanceof PersonalizedAvatarRepositoryContinuation && (((PersonalizedAvatarRepositoryContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PersonalizedAvatarRepositoryContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PersonalizedAvatarRepositoryContinuation(this, ContinuationAdapter.wrap(continuation));
        }
        if (frame.label != 0) {
            throw ArrayListFactory.illegalState();
        }
        ResultUtils.throwOnFailure(frame.result);
        // The name is resolved under getFilesDir: the use case's avatar_profile_photo.png becomes
        // that file in the app's private files directory.
        frame.L$0 = new File(context.getFilesDir(), name);
        Bitmap avatar;
        try {
            byte[] png = Files.readAllBytes(((File) frame.L$0).toPath());
            // decodeByteArray returns null for bytes that are not an image, which also counts as
            // no avatar.
            avatar = BitmapFactory.decodeByteArray(png, 0, png.length);
        } catch (IOException e) {
            // A missing or unreadable file counts as no avatar rather than an error.
            avatar = null;
        }
        if (avatar == null || size == null) {
            return avatar;
        }
        // Scaled to size by size with filtering; a non-square avatar is stretched, not cropped.
        return Bitmap.createScaledBitmap(avatar, size, size, true);
    }
}
