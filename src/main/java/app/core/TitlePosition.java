package app.core;

/** Where the title of a bot's chat stands in the toolbar: centred, or at the end of a row. */
public enum TitlePosition {
    CENTER,
    END
}
