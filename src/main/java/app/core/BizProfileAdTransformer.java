package app.core;

import android.net.Uri;

import core.StatusMediaListLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Turns the business profile's pictures into ad content. */
public class BizProfileAdTransformer {

    /** Each local picture, whole, as media from the profile; one that is no picture gives none. */
    public AdContentType[] transform(List<AdContentType> items) {
        List<AdContentType> content = new ArrayList<>();
        for (AdContentType item : items) {
            MediaItem picture = (MediaItem) StatusMediaListLoader.pictureItem(new File(Uri.parse(item.uri).getPath()), "", 0L);
            if (picture != null) {
                picture.fromProfile = true;
                content.add(picture);
            }
        }
        return content.toArray(new AdContentType[0]);
    }
}
