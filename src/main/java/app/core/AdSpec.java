package app.core;

import com.google.common.collect.ImmutableList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A product chosen beforehand to advertise (its id and name), or one media item of a saved ad (its
 * type, 1 an image, 2 a video, 3 a carousel card, and where it is).
 */
public class AdSpec {
    public final String id;
    public final String name;
    public final int type;
    public final String uri;

    public AdSpec(String id, String name) {
        this.id = id;
        this.name = name;
        this.type = 0;
        this.uri = null;
    }

    public AdSpec(int type, String uri) {
        this.id = null;
        this.name = null;
        this.type = type;
        this.uri = uri;
    }

    /** The media of a saved item, when it has them. */
    public Content content;

    public int getType() {
        return type;
    }

    /** The item's media: those it was made with, or a picture at its uri. */
    public Content getContent() {
        if (content == null) {
            content = new AdMediaTile(uri, null);
        }
        return content;
    }

    /** The specs of a draft's "media" array ({"type", "uri"} each); none when it has no such array. */
    public static ImmutableList listOf(JSONArray media) {
        ImmutableList.Builder specs = ImmutableList.builder();
        for (int i = 0; media != null && i < media.length(); i++) {
            JSONObject item = media.optJSONObject(i);
            if (item != null) {
                specs.add(new AdSpec(item.optInt("type"), item.optString("uri")));
            }
        }
        return specs.build();
    }

    public static final Companion Companion = new Companion();

    /** The crops an ad's media get by default. */
    public static final class Companion {
        /** The frame a video is cropped to: its own ratio within the ad's range. */
        public MediaFrame defaultCrop(Dimensions dimensions) {
            return AdContentType.Companion.cropRatio(dimensions, false);
        }

        /** The crop of a picture, shown alone or together with other media. */
        public android.graphics.Rect defaultSpec(Dimensions dimensions, boolean together) {
            return RectFactory.cropFor(dimensions, AdContentType.Companion.cropRatio(dimensions, together));
        }
    }

    /** The media's name, shown under a choice of it. */
    public String label() {
        return name;
    }
}
