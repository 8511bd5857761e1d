/*
 * Switches the premium message composer between preview and edit mode from an observed boolean. It
 * sets the action bar title, then sets the visibility of the media, body and button containers and
 * their edit icons from the view model's media URI, body text and button label. Last, it sets the
 * body container's top margin through a ConstraintSet. Each lateinit field it reads (viewModel,
 * messageComposerContent and the single views) throws when unset, so the activity must build its
 * content and view model before the first emission.
 */
package app.core;

import android.text.Editable;
import android.view.View;

import com.lanvedor.marketingmessage.create.view.activity.PremiumMessagesComposerActivity;
import com.lanvedor.marketingmessage.create.view.custom.PremiumMessagesComposerContent;
import com.lanvedor.marketingmessage.create.viewmodel.PremiumMessagesCreateViewModel;
import com.lanvedor.marketingmessage.create.viewmodel.PremiumMessagesCreateViewModelV1;
import com.lanvedor.w4y.R;

public final class ComposerUpdateUiLambda extends LambdaBase implements Function1 {
   public final PremiumMessagesComposerActivity this$0;

   public ComposerUpdateUiLambda(PremiumMessagesComposerActivity activity) {
      super(1);
      this.this$0 = activity;
   }

   @Override
   public Object invoke(Object arg) {
      PremiumMessagesComposerActivity activity = this.this$0;
      boolean previewMode = ViewFinder2.A1Q(arg);
      androidx.appcompat.app.ActionBar actionBar = activity.getSupportActionBar();
      // Preview always uses this title. In edit mode the title depends on whether loadedMessage
      // holds a value and on isCopy.
      int titleRes = R.string.APKTOOL_DUMMYVAL_0x7f1214dc;
      if (previewMode) {
         // Without an action bar the title step is skipped, but the content update below still
         // runs.
         if (actionBar != null) {
            actionBar.setTitle(titleRes);
         }
      } else if (actionBar != null) {
         PremiumMessagesCreateViewModel viewModel = activity.viewModel;
         if (viewModel == null) {
            // Reached only in edit mode with an action bar; in preview mode the view model is
            // first required in the content block below.
            throw ActivityUtils.lateinitError("viewModel");
         }

         // With no value in loadedMessage, the same title as the isCopy case is used.
         if (viewModel.loadedMessage.getValue() != null) {
            PremiumMessagesCreateViewModel currentViewModel = activity.viewModel;
            if (currentViewModel == null) {
               throw ActivityUtils.lateinitError("viewModel");
            }

            if (currentViewModel.isCopy) {
               titleRes = R.string.APKTOOL_DUMMYVAL_0x7f121d96;
            } else {
               titleRes = R.string.APKTOOL_DUMMYVAL_0x7f121d9a;
            }
         } else {
            titleRes = R.string.APKTOOL_DUMMYVAL_0x7f121d96;
         }

         actionBar.setTitle(titleRes);
      }

      PremiumMessagesComposerContent content = activity.messageComposerContent;
      if (content != null) {
         // showButtons and showBody are 0/1 ints because ListUtils.visibilityOf takes an int.
         int showButtons = activity.showButtonSection ? 1 : 0;
         PremiumMessagesCreateViewModel viewModel = activity.viewModel;
         if (viewModel == null) {
            throw ActivityUtils.lateinitError("viewModel");
         }

         // hasMedia comes from Strings.A1W on the current media URI. It decides the media
         // container in preview, the media edit icon in edit mode, and the extra body margin.
         boolean hasMedia = Strings.A1W(viewModel.mediaUriLiveData.getValue());
         viewModel = activity.viewModel;
         if (viewModel == null) {
            throw ActivityUtils.lateinitError("viewModel");
         }

         Editable bodyText = viewModel.bodyEditable;
         int bodyEmpty;
         // A null Editable counts as empty. Example: a body of only spaces trims to empty, so
         // bodyEmpty is 1 and showBody is 1 ^ 1 = 0.
         if (bodyText != null) {
            bodyEmpty = StringUtils.isEmptyWhenTrimmed(bodyText) ? 1 : 0;
         } else {
            bodyEmpty = 1;
         }

         int showBody = bodyEmpty ^ 1;
         PremiumMessagesCreateViewModelV1 viewModelV1 = activity.viewModel;
         if (viewModelV1 == null) {
            throw ActivityUtils.lateinitError("viewModel");
         }

         // hasInteractive comes from Strings.A1W on buttonLabel. It controls the button container
         // in preview and the interactive edit icon in edit mode.
         boolean hasInteractive = Strings.A1W(viewModelV1.buttonLabel);
         // The argument is read again. content.showsPreview keeps the result, and the layout step
         // below depends on it.
         boolean preview = ViewFinder2.A1Q(arg);
         content.showsPreview = preview;
         if (preview) {
            // Preview hides the edit icons and shows only the filled parts.
            View view = content.mediaEditIconImageView;
            if (view == null) {
               throw ActivityUtils.lateinitError("mediaEditIconImageView");
            }

            // 8 is View.GONE, so the edit icons take no space in preview.
            view.setVisibility(8);
            view = content.bodyTextEditIconImageButton;
            if (view == null) {
               throw ActivityUtils.lateinitError("bodyTextEditIconImageButton");
            }

            view.setVisibility(8);
            view = content.interactiveEditIconImageButton;
            if (view == null) {
               throw ActivityUtils.lateinitError("interactiveEditIconImageButton");
            }

            view.setVisibility(8);
            view = content.mediaImageViewContainer;
            if (view == null) {
               throw ActivityUtils.lateinitError("mediaImageViewContainer");
            }

            int visibility = VisibilityUtils.toVisibility(hasMedia);
            view.setVisibility(visibility);
            view = content.bodyTextViewContainer;
            if (view == null) {
               throw ActivityUtils.lateinitError("bodyTextViewContainer");
            }

            visibility = ListUtils.visibilityOf(showBody);
            view.setVisibility(visibility);
            view = content.buttonContainer;
            if (view == null) {
               throw ActivityUtils.lateinitError("buttonContainer");
            }

            // 0 is View.VISIBLE: the button container shows in preview only when a button label is
            // present.
            if (hasInteractive) {
               visibility = 0;
            } else {
               visibility = 8;
            }

            view.setVisibility(visibility);
            // Event 44 is logged on every emission with preview true, repeats included, and never
            // in edit mode.
            content.getPremiumMessageAnalyticsManager().logEvent(44);
         } else {
            // Edit mode shows all three sections so each can be filled. The buttons follow
            // showButtonSection, and the edit icons follow hasMedia, showBody and hasInteractive.
            View view = content.mediaImageViewContainer;
            if (view == null) {
               throw ActivityUtils.lateinitError("mediaImageViewContainer");
            }

            // In edit mode the media and body containers stay visible even when empty, unlike in
            // preview.
            view.setVisibility(0);
            view = content.bodyTextViewContainer;
            if (view == null) {
               throw ActivityUtils.lateinitError("bodyTextViewContainer");
            }

            view.setVisibility(0);
            view = content.buttonContainer;
            if (view == null) {
               throw ActivityUtils.lateinitError("buttonContainer");
            }

            // The button container follows showButtonSection here, not whether a button label
            // exists.
            int visibility = ListUtils.visibilityOf(showButtons);
            view.setVisibility(visibility);
            view = content.mediaEditIconImageView;
            if (view == null) {
               throw ActivityUtils.lateinitError("mediaEditIconImageView");
            }

            visibility = VisibilityUtils.toVisibility(hasMedia);
            view.setVisibility(visibility);
            view = content.bodyTextEditIconImageButton;
            if (view == null) {
               throw ActivityUtils.lateinitError("bodyTextEditIconImageButton");
            }

            visibility = ListUtils.visibilityOf(showBody);
            view.setVisibility(visibility);
            view = content.interactiveEditIconImageButton;
            if (view == null) {
               throw ActivityUtils.lateinitError("interactiveEditIconImageButton");
            }

            // The interactive edit icon appears only when a button label exists.
            if (hasInteractive) {
               visibility = 0;
            } else {
               visibility = 8;
            }

            view.setVisibility(visibility);
         }

         // The constraint set is copied from the content, one value of the body container is
         // changed, and the set is applied back. showsPreview must already be set at this point.
         androidx.constraintlayout.widget.ConstraintSet constraints = new androidx.constraintlayout.widget.ConstraintSet();
         // clone copies all current constraints of the content layout, so only the one margin
         // changes when the set is written back.
         constraints.clone(content);
         // The margin stays 0 in edit mode and in preview with media.
         int bodyOffset = 0;
         // Example: preview true with hasMedia false gives the dimension's pixel offset. Preview
         // false gives 0 even without media.
         if (content.showsPreview && !hasMedia) {
            bodyOffset = content.getResources().getDimensionPixelOffset(R.dimen.APKTOOL_DUMMYVAL_0x7f0708b9);
         }

         constraints.getConstraint(R.id.premium_message_content_body_text_container).layout.topMargin = bodyOffset;
         // applyTo writes the changed set back to the content, so the new top margin takes effect.
         constraints.applyTo(content);
         return UnitResult.INSTANCE;
      } else {
         // Reached when messageComposerContent is unset; by then the action bar title may already
         // have changed.
         throw ActivityUtils.lateinitError("messageComposerContent");
      }
   }
}
