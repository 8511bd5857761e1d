package app.core;

/**
 * A user notice as the server answers it: its id, its text, whether the account has accepted it,
 * and its picture (null: none).
 */
public class UserNoticeData {
    public final String id;
    public final String text;
    public final Boolean accepted;
    public final android.graphics.Bitmap image;

    public UserNoticeData(String id, String text, Boolean accepted, android.graphics.Bitmap image) {
        this.id = id;
        this.text = text;
        this.accepted = accepted;
        this.image = image;
    }
}
