package app.core;

/** A link preview: the text it was made from, the link's url and title, and whether it shows large. */
public class LinkPreviewInfo {
    public String text;
    public String url;
    public String title;
    public boolean expanded;
}
