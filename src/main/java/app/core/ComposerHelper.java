package app.core;

/**
 * Served by ActivityInjector.composerHelperProvider.
 */
public class ComposerHelper {
    /** The entry's input controller; null for the injected helper. */
    public InputController inputController;
    public com.lanvedor.emoji.search.EmojiSearchContainer searchContainer;

    public ComposerHelper() {
    }

    public ComposerHelper(android.app.Activity activity, AdsLocale adsLocale, InputController inputController, KeyboardHelper keyboardHelper, ImageTransition imageTransition, com.lanvedor.emoji.search.EmojiSearchContainer searchContainer, StyleHelper styleHelper) {
        this.inputController = inputController;
        this.searchContainer = searchContainer;
    }

    /** The emoji search shows while the emoji popup is open (kind 4: the edit screen's). */
    public static void attach(ComposerHelper helper, com.lanvedor.conversation.EditMessageActivity activity, int kind) {
        helper.searchContainer.setVisibility(helper.inputController.popupLayout.popupEnabled ? 0 : 8);
    }
}
