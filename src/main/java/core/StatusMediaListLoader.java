package core;

import android.graphics.BitmapFactory;
import android.net.Uri;

import app.core.AdContentType;
import app.core.Dimensions;
import app.core.FMessageKey;
import app.core.FileHelper;
import app.core.ImageDraft;
import app.core.IncomingMessageEvent;
import app.core.MediaItem;
import app.core.RectUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The account's own status media as ad media: the pictures it posted as statuses, kept in the
 * app's media folder under "Statuses", newest first. A status lasts a day.
 */
public class StatusMediaListLoader {
    public static final long STATUS_LIFETIME_MILLIS = 24L * 60 * 60 * 1000;

    public final FileHelper files;
    public final StatusMediaListLoader statusSource = this;

    public StatusMediaListLoader(FileHelper files) {
        this.files = files;
    }

    /** The statuses, newest first. */
    public List getStatusIds() {
        File[] posted = new File(files.mediaDir(), "Statuses").listFiles(File::isFile);
        List<File> sorted = new ArrayList<>(posted == null ? List.of() : Arrays.asList(posted));
        sorted.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<IncomingMessageEvent> statuses = new ArrayList<>();
        for (File file : sorted) {
            IncomingMessageEvent status = new IncomingMessageEvent(new FMessageKey(null, true, file.getName()));
            status.mediaFile = file;
            statuses.add(status);
        }
        return statuses;
    }

    public Iterable getAllStatuses() {
        return getStatusIds();
    }

    /**
     * The status's picture as an ad media item, or null when it has expired or is not a picture.
     * A status picked by the user (picked) is taken even when it has expired.
     */
    public AdContentType toAdContent(IncomingMessageEvent status, boolean picked) {
        File file = status.mediaFile;
        if (file == null || (!picked && System.currentTimeMillis() - file.lastModified() > STATUS_LIFETIME_MILLIS)) {
            return null;
        }
        return pictureItem(file, status.getText(), file.lastModified());
    }

    /** The picture in the file as an ad media item, whole, or null when the file is not a picture. */
    public static AdContentType pictureItem(File file, String title, long timestamp) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        Dimensions dimensions = new Dimensions(options.outWidth, options.outHeight);
        if (dimensions.width <= 0 || dimensions.height <= 0) {
            return null;
        }
        ImageDraft image = new ImageDraft(RectUtils.fullFrame(dimensions), dimensions, Uri.fromFile(file).toString(), null, null, false);
        return new MediaItem(image, title, timestamp, false);
    }
}
