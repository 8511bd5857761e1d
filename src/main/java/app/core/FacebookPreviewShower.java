/*
 * Passes each non-null preview it receives to the preview fragment so that the preview is
 * displayed.
 */
package app.core;

import com.lanvedor.adscreation.lwi.ui.settings.fragment.FacebookPreviewFragment;

public final class FacebookPreviewShower extends LambdaBase implements OneArgFunction {
    public final FacebookPreviewFragment fragment;

    public FacebookPreviewShower(FacebookPreviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        PreviewData previewData = (PreviewData) obj;
        FacebookPreviewFragment fragment = this.fragment;
        
        // Null preview data fails the check before the fragment is used.
        Checks2.checkNotNull(previewData);
        fragment.showPreview(previewData);
        
        return UnitResult.INSTANCE;
    }
}
