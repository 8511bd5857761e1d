package app.core;

/**
 * Served by AppComponent.profileRepository.
 */
public class ProfileRepository {
    /** The address of the help article. */
    public android.net.Uri getArticleUrl(String articleId) {
        return CoroutineHelpers.getFaqUri(this, articleId);
    }
}
