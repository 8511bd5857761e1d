package app.core;

/** An AI sticker the service made for a text: the text and where its picture is. */
public final class FunStickerModel {
    public final String prompt;
    public final String stickerUrl;

    public FunStickerModel(String prompt, String stickerUrl) {
        this.prompt = prompt;
        this.stickerUrl = stickerUrl;
    }
}
