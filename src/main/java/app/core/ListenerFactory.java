package app.core;

import com.lanvedor.gallery.MediaGalleryFragment;

import java.util.Collection;

/** A content listener that hands each change to its owner; kind 17 is the media gallery's refresh. */
public class ListenerFactory implements ContentListener {
    public final Object owner;
    public final int kind;

    public ListenerFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(ChatKey chatKey, Collection keys) {
        MediaGalleryFragment fragment = (MediaGalleryFragment) owner;
        MediaGalleryFragment.refreshAfterChange(fragment, fragment.getSelectionHandler(), chatKey, keys);
    }
}
