package app.core;

import java.io.Serializable;

/**
 * The composite media picker's arguments: its config and title.
 */
public class CompositeMediaPickerArgs implements Serializable {
    public final CompositeMediaPickerConfig config;
    public final String title;

    public CompositeMediaPickerArgs(CompositeMediaPickerConfig config, String title) {
        this.config = config;
        this.title = title;
    }
}
