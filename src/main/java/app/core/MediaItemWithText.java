package app.core;

/** An ad media item with its four texts. */
public class MediaItemWithText extends AdContentType {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;

    public MediaItemWithText(Content content, String firstText, String secondText, String thirdText, String fourthText) {
        super(firstText, content.getUri());
        this.content = content;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /** An item with its caption and text; the other texts are empty. */
    public MediaItemWithText(Content content, String caption, String text) {
        this(content, caption, text, null, null);
    }
}
