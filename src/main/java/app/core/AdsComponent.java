package app.core;

/**
 * The ads screens' bindings an assisted factory reads: the ads repository.
 */
public class AdsComponent {
    public final AdContentRepository repository;

    public AdsComponent(AdContentRepository repository) {
        this.repository = repository;
    }
}
