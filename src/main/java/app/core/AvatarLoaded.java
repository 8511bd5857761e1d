package app.core;

/** A loaded avatar: its picture's result. */
public class AvatarLoaded extends AvatarState {
    public final Result result;

    public AvatarLoaded(Result result) {
        this.result = result;
    }

    /** The loaded picture. */
    public static class Result {
        public final String url;

        public Result(String url) {
            this.url = url;
        }
    }
}
