package app.core;

import android.content.Context;
import android.widget.ImageView;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class PhotoLoader {
    /** The views this loader filled, until release. */
    public final java.util.List<ImageView> loadedViews = new java.util.ArrayList<>();
    public final Context context;
    public final PhotoCache photoCache;
    public final PhotoDownloader photoDownloader;

    public PhotoLoader(Context context, PhotoCache photoCache, PhotoDownloader photoDownloader) {
        this.context = context;
        this.photoCache = photoCache;
        this.photoDownloader = photoDownloader;
    }

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MeManager meManager;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ContactManager contactManager;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MediaCallback mediaCallback;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ContactPhotos contactPhotos;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public AdsLocale adsLocale;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public StatusStore statusStore;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public GroupStore groupStore;

    /** Shows the contact's photo, kept in the app's "photos" folder under its jid, or the default avatar when it has none. */
    public void load(ImageView imageView, ChatInfo2 contact) {
        java.io.File photo = new java.io.File(new java.io.File(imageView.getContext().getFilesDir(), "photos"), contact.jid + ".jpg");
        if (photo.exists()) {
            imageView.setImageBitmap(android.graphics.BitmapFactory.decodeFile(photo.getPath()));
        } else {
            imageView.setImageResource(com.lanvedor.w4y.R.drawable.avatar_contact);
        }
        loadedViews.add(imageView);
    }

    /** Lets go of the views it loaded. */
    public void release() {
        loadedViews.clear();
    }


    /** Shows the channel's photo, kept in the app's "photos" folder under its jid, or the default one, at the size in pixels. */
    public void load(ImageView imageView, ChannelInfo channel, int size) {
        android.view.ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = size;
        params.height = size;
        imageView.setLayoutParams(params);
        java.io.File photo = new java.io.File(new java.io.File(imageView.getContext().getFilesDir(), "photos"), channel.jid.getRawString() + ".jpg");
        if (photo.exists()) {
            imageView.setImageBitmap(android.graphics.BitmapFactory.decodeFile(photo.getPath()));
        } else {
            imageView.setImageResource(com.lanvedor.w4y.R.drawable.avatar_contact);
        }
        loadedViews.add(imageView);
    }
}
