package app.core;

import java.io.Serializable;

/**
 * What the composite media picker offers: the media kind and which sources it shows.
 */
public class CompositeMediaPickerConfig implements Serializable {
    public final int mediaKind;
    public final boolean allowMultiple;
    public final boolean showGallery;
    public final boolean showCamera;

    public CompositeMediaPickerConfig(int mediaKind, boolean allowMultiple, boolean showGallery, boolean showCamera) {
        this.mediaKind = mediaKind;
        this.allowMultiple = allowMultiple;
        this.showGallery = showGallery;
        this.showCamera = showCamera;
    }
}
