package app.core;

/**
 * The row leading to the ads' questions and answers, or a row with a title and a body (the body
 * may be null), such as the appealed ad's.
 */
public class FaqModel {
    public final String text;
    public final String title;
    public final String body;
    /** The page the text links to (none: the help article, by its id) and the link's text. */
    public String linkUrl;
    public String articleId;
    public int linkTextRes = com.lanvedor.w4y.R.string.ad_settings_learn_more;

    public FaqModel(String text) {
        this(text, null);
    }

    public FaqModel(String title, String body) {
        this.text = title;
        this.title = title;
        this.body = body;
    }

    @Override
    public String toString() {
        return text;
    }
}
