package app.core;

/** A texture view's renderer and the corner radius it draws with. */
public class TextureHolder {
    public TextureRenderer renderer;
    public float cornerRadius;
}
