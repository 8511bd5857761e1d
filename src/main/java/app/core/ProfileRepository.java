package app.core;

/**
 * Served by AppComponent.profileRepository.
 */
public class ProfileRepository {
    /** The address of the help article. */
    public android.net.Uri getArticleUrl(String articleId) {
        return CoroutineHelpers.getFaqUri(this, articleId);
    }

    /** The help-centre address of the FAQ article. */
    public android.net.Uri createFaqLink(String articleId) {
        return getArticleUrl(articleId);
    }
}
