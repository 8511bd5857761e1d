package app.core;

/** A button card of the ads settings: a title and subtitle (its detail, or none) and a link's text. */
public class ButtonModel extends AdListItem {
    public final Content content;

    public ButtonModel(Object clickAction, Content content) {
        super(clickAction, 0);
        this.content = content;
    }

    /** The card's detail and link. */
    public static class Content {
        public final Detail detail;
        public final Link link;

        public Content(Detail detail, Link link) {
            this.detail = detail;
            this.link = link;
        }
    }

    public static class Detail {
        public final String title;
        public final String subtitle;

        public Detail(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }
    }

    public static class Link {
        public final String text;

        public Link(String text) {
            this.text = text;
        }
    }
}
