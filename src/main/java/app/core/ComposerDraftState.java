package app.core;

/**
 * The composer's draft: its text, the character count, the chosen media and the chosen button.
 */
public class ComposerDraftState {
    public String text = "";
    public int count;
    public DraftSelection selection;
    public DraftOption option;

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }
}
