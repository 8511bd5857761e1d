/*
 * Lays out the gallery screen, adds the gallery fragment to its container on a fresh start, and
 * connects the search field to this activity. The search fields below hold state shared with the
 * fragment: each refresh of the fragment fills searchIndex with the media names.
 * getFilterController is how code holding the activity reaches the fragment in the container, so
 * the search can narrow what it shows.
 */
package com.lanvedor.gallery;

import android.graphics.Typeface;
import android.os.Bundle;

import app.core.AbProps;
import app.core.BitmapCache;
import app.core.CacheHelper;
import app.core.ChatCache;
import app.core.CommHelper;
import app.core.CrashLogger;
import app.core.DeepLinkHelper;
import app.core.FontCache;
import app.core.GalleryFilterController;
import app.core.GalleryMediaLoader;
import app.core.GroupStore;
import app.core.HeaderItem;
import app.core.LinkHelper;
import app.core.LinkHolder36;
import app.core.LocaleHelper;
import app.core.MediaFileStore;
import app.core.MediaGalleryBase;
import app.core.MediaGalleryLoader;
import app.core.MediaHelper;
import app.core.MenuHelper;
import app.core.MessageStore;
import app.core.ActivityNavigator;
import app.core.PermissionHelper;
import app.core.PhotoLoader;
import app.core.PollEditor;
import app.core.Preferences;
import app.core.Recents;
import app.core.SearchTextListener;
import app.core.SessionHelper;
import app.core.StatusHelper;
import app.core.StickerHelper;
import app.core.SwipeHelper;
import app.core.SwipeState;
import app.core.ThemeProvider;
import app.core.TimeFormatter;
import app.core.UserStore;
import app.core.ViewFinderSource;

import com.lanvedor.w4y.R;

/**
 * A chat's media gallery: opened with the chat as its "jid" extra, it hosts the gallery fragment
 * under its app bar, whose search field narrows the media by name.
 */
public class MediaGalleryActivity extends MediaGalleryBase {
    public SwipeHelper swipeHelper;
    public MessageStore messageStore;
    public AbProps settings;
    public GroupStore groupStore;
    public ActivityNavigator navigator;
    public UserStore userStore;
    public ChatCache chatCache;
    public MenuHelper menuHelper;
    public MediaHelper mediaHelper;
    public LinkHelper linkHelper;
    public StatusHelper statusHelper;
    public PollEditor pollEditor;
    public CommHelper commHelper;
    public Typeface typeface;
    public CrashLogger crashLogger;
    public MediaGalleryLoader mediaGalleryLoader;
    public DeepLinkHelper deepLinkHelper;
    public FontCache fontCache;
    public LocaleHelper localeHelper;
    public BitmapCache bitmapCache;
    public GalleryMediaLoader galleryMediaLoader;
    public Preferences preferences;
    public CacheHelper cacheHelper;
    public PhotoLoader photoLoader;
    public StickerHelper stickerHelper;
    public SwipeState swipeState;
    public MediaFileStore mediaFileStore;
    public PermissionHelper permissionHelper;
    public ThemeProvider themeProvider;
    public Recents recents;
    public TimeFormatter timeFormatter;
    public SessionHelper sessionHelper;
    public ViewFinderSource viewFinder;
    public LinkHolder36 linkHolder;
    /**
     * Tied to media_list, the id the gallery fragment gives its list view.
     */
    public final HeaderItem headerItem = new HeaderItem(R.id.media_list);
    public String searchText;
    public java.util.List searchResults;
    /**
     * Set by the gallery fragment's refresh to the name of each loaded file, in load order; each
     * refresh replaces the list and does not add to it.
     */
    public java.util.List searchIndex;
    public final app.core.MediaEvent mediaEvent = new app.core.MediaEvent();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_gallery);
        // On recreation the fragment manager restores the gallery fragment by itself, and adding
        // another here would put a second gallery in the container.
        if (savedInstanceState == null) {
            // commitNow runs the add at once instead of queueing it, so the fragment is already in
            // the container when the search listener is attached below and getFilterController can
            // find it.
            getSupportFragmentManager().beginTransaction().add(R.id.media_gallery_container, new MediaGalleryFragment()).commitNow();
        }
        // The typed text searches the media's names (SearchTextListener 9).
        SearchTextListener.attach(findViewById(R.id.media_gallery_search), this, 9);
    }

    /** The gallery the search filters. */
    public static GalleryFilterController getFilterController(MediaGalleryActivity activity) {
        // Returns whatever fragment the container holds, cast to the filter type; this is null
        // when no fragment has been added there.
        return (GalleryFilterController) activity.getSupportFragmentManager().findFragmentById(R.id.media_gallery_container);
    }
}
