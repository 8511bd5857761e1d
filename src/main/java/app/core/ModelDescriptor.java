package app.core;

/** One entry of the model catalog: a model's numeric id and the SHA-256 hash of its file. */
public final class ModelDescriptor {
    public final int id;
    public final String hash;

    public ModelDescriptor(int id, String hash) {
        this.id = id;
        this.hash = hash;
    }
}
