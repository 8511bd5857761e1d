/*
 * Copies a draft's media files into a per-draft folder under the storage's media directory and
 * returns the items with their content pointing at the copies. invokeSuspend first makes sure
 * mediaDir exists as a directory, then deletes each subfolder whose name does not start with the
 * uuid. It then walks $item in order, copying each kind 2 or 3 item whose uri is outside the
 * storage directory and whose target does not exist yet, and rebuilds that item around the copied
 * uri. Items that are skipped, or whose copy throws IOException, pass through unchanged. The body
 * has no suspension point, so it finishes in one call.
 */
package com.lanvedor.adscreation.lwi.draftad;

import app.core.AdContentType;
import app.core.BiInvokable;
import app.core.Checks;
import app.core.CollectionUtils;
import app.core.Consumer;
import app.core.Content;
import app.core.DateContent;
import app.core.Dimensions;
import app.core.DraftAdStorage;
import app.core.Failures;
import app.core.FileCopier;
import app.core.FileDeleter;
import app.core.FileFactory;
import app.core.FileNames;
import app.core.FileUris;
import app.core.ImageDraft;
import app.core.ListFactory;
import app.core.MediaExtras;
import app.core.MediaFrame;
import app.core.MediaItem;
import app.core.MediaItemWithLabels;
import app.core.MediaItemWithSize;
import app.core.MediaItemWithText;
import app.core.ResultUtils;
import app.core.StringChecks;
import app.core.SuspendLambda;
import app.core.UnitResult;
import app.core.UnmatchedBranchError;

import android.graphics.Rect;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.AbstractCollection;
import java.util.List;

public final class DraftAdStorageAction$copyMedia$2 extends SuspendLambda implements BiInvokable {
    /**
     * Resume state. Only 0 is accepted, because the body never suspends.
     */
    public int label;
    public final DraftAdStorage this$0;
    public final String $uuid;
    public final List $item;

    /**
     * Captures the storage, the draft uuid and the items to copy. The arity 2 given to super
     * matches invoke, which takes a scope and a continuation.
     */
    public DraftAdStorageAction$copyMedia$2(DraftAdStorage draftAdStorage, String uuid, List items, Consumer completion) {
        super(completion, 2);
        this$0 = draftAdStorage;
        $uuid = uuid;
        $item = items;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw CollectionUtils.illegalResume();
        }
        // A failed start result is rethrown here, before any file is touched.
        ResultUtils.throwOnFailure(result);
        DraftAdStorage draftAdStorage = this$0;
        String uuid = $uuid;
        File mediaDir = draftAdStorage.mediaDir;
        // Make sure the media directory exists and is a directory
        if (mediaDir.exists()) {
            // A plain file sitting at the media directory path is replaced with an empty
            // directory, so draft folders can be created under it.
            if (mediaDir.isFile()) {
                mediaDir.delete();
                mediaDir.mkdir();
            }
        } else {
            mediaDir.mkdir();
        }
        // listFiles returns null when the path is not a readable directory. In that case cleanup
        // is skipped, but copying still goes ahead.
        File[] children = mediaDir.listFiles();
        if (children != null) {
            AbstractCollection staleDirs = CollectionUtils.newArrayList();
            for (File child : children) {
                // Only directories are candidates for removal. Loose files in mediaDir are left
                // alone, and the folder named by the uuid is kept.
                if (!child.isFile()) {
                    String name = child.getName();
                    Checks.checkNotNullValue(name);
                    if (!StringChecks.startsWith(name, uuid, false)) {
                        staleDirs.add(child);
                    }
                }
            }
            // Remove folders that belong to other drafts
            for (File staleDir : (AbstractCollection<File>) staleDirs) {
                Checks.checkNotNull(staleDir);
                FileDeleter.deleteRecursively(staleDir);
            }
        }
        Iterable items = $item;
        DraftAdStorage targetStorage = this$0;
        String targetUuid = $uuid;
        // The output list is sized from the input and filled in the same order.
        AbstractCollection copiedItems = ListFactory.sizedFor(items);
        for (AdContentType item : (Iterable<AdContentType>) items) {
            File storageDir = targetStorage.mediaDir;
            // Every copy for this draft goes into a folder named by the uuid, which the cleanup
            // above keeps.
            File draftDir = FileUris.child(storageDir, targetUuid);
            Content content = item.getContent();
            String uri = content.getUri();
            // Only the path part of the uri is used, so the source is read as a local file. A uri
            // with no path aborts the whole operation.
            String path = Uri.parse(uri).getPath();
            if (path == null) {
                throw Failures.nullValue();
            }
            File source = FileFactory.fromPath(path);
            // The target name gets a prefix made of the source's absolute path hash and a dash, so
            // same-named files from different folders usually get different targets. For example,
            // a path hashing to -42 gives the prefix -42-.
            StringBuilder prefix = CollectionUtils.newStringBuilder().append(source.getAbsolutePath().hashCode()).append('-');
            File target = FileNames.childFile(draftDir, source.getName(), prefix);
            int kind = item.getKind();
            // Items of any other kind are added unchanged, without a copy.
            if (kind == 3 || kind == 2) {
                Uri storageUri = Uri.fromFile(storageDir);
                Checks.checkNotNullValue(storageUri);
                String storageUriString = FileUris.asString(storageUri);
                Checks.checkNotNullParam(uri, 0);
                // Copy only media that is not stored yet
                if (!uri.startsWith(storageUriString) && !target.exists()) {
                    try {
                        // The copy may throw IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        // If the copy throws IOException, the catch below drops the error and the
                        // original item is added unchanged.
                        FileCopier.copy(targetStorage.context, source, target);
                        Uri targetUri = Uri.fromFile(target);
                        Checks.checkNotNullValue(targetUri);
                        // The copied file's uri replaces the old uri in the rebuilt content. Every
                        // other field is carried over.
                        String copiedUri = FileUris.asString(targetUri);
                        Content copiedContent;
                        UnmatchedBranchError error;
                        if (content instanceof ImageDraft) {
                            ImageDraft imageDraft = (ImageDraft) content;
                            Dimensions dimensions = imageDraft.dimensions;
                            Rect cropRect = imageDraft.cropRect;
                            String note = imageDraft.note;
                            boolean edited = imageDraft.edited;
                            // The copied uri fills two argument positions of ImageDraft, while the
                            // old note and edited flag are kept.
                            copiedContent = new ImageDraft(cropRect, dimensions, copiedUri, note, copiedUri, edited);
                        } else {
                            // Content that is neither ImageDraft nor DateContent throws
                            // UnmatchedBranchError. That error is not caught here, so it ends the
                            // whole copy.
                            if (!(content instanceof DateContent)) {
                                error = UnmatchedBranchError.create();
                                throw error;
                            }
                            DateContent dateContent = (DateContent) content;
                            Dimensions dimensions = dateContent.dimensions;
                            Rect cropRect = dateContent.cropRect;
                            MediaFrame frame = dateContent.frame;
                            MediaExtras extras = dateContent.extras;
                            String note = dateContent.note;
                            copiedContent = new DateContent(cropRect, frame, dimensions, extras, copiedUri, note);
                        }
                        // The item is rebuilt as the same concrete class with the same fields, and
                        // only its content is swapped. Any item type outside these four throws
                        // UnmatchedBranchError.
                        if (item instanceof MediaItemWithLabels) {
                            MediaItemWithLabels withLabels = (MediaItemWithLabels) item;
                            String firstText = withLabels.firstText;
                            String secondText = withLabels.secondText;
                            item = new MediaItemWithLabels(copiedContent, firstText, secondText);
                        } else if (item instanceof MediaItem) {
                            MediaItem mediaItem = (MediaItem) item;
                            String caption = mediaItem.caption;
                            long timestamp = mediaItem.timestamp;
                            boolean fromProfile = mediaItem.fromProfile;
                            item = new MediaItem(copiedContent, caption, timestamp, fromProfile);
                        } else if (item instanceof MediaItemWithText) {
                            MediaItemWithText withText = (MediaItemWithText) item;
                            String firstText = withText.firstText;
                            String secondText = withText.secondText;
                            String thirdText = withText.thirdText;
                            String fourthText = withText.fourthText;
                            item = new MediaItemWithText(copiedContent, firstText, secondText, thirdText, fourthText);
                        } else {
                            if (!(item instanceof MediaItemWithSize)) {
                                error = UnmatchedBranchError.create();
                                throw error;
                            }
                            MediaItemWithSize withSize = (MediaItemWithSize) item;
                            String firstText = withSize.firstText;
                            long size = withSize.size;
                            String secondText = withSize.secondText;
                            item = new MediaItemWithSize(copiedContent, firstText, secondText, size);
                        }
                    } catch (IOException e) {
                        e.getMessage();
                    }
                }
            }
            // Reached for every item that gets this far, whether copied or not, so the output
            // matches the input one to one.
            copiedItems.add(item);
        }
        return copiedItems;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return UnitResult.createAndInvoke(continuation, scope, this);
    }
}
