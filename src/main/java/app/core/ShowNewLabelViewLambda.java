/*
 * Reveals the new-label editor in the label fragment. While the editor is hidden, an emission sets
 * up the name input, picks the next label color and paints the color swatch. Every emission,
 * whatever its value, also calls ByteUtils.A1C on the add-label row and hides the label list.
 */
package app.core;

import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.WaEditText;
import com.lanvedor.WaImageView;
import com.lanvedor.labelitem.view.bottomsheet.LabelItemFragment;
import com.lanvedor.labelitem.view.bottomsheet.NewLabelView;
import com.lanvedor.w4y.R;

public final class ShowNewLabelViewLambda extends LambdaBase implements Function1 {
   public final LabelItemFragment this$0;

   public ShowNewLabelViewLambda(LabelItemFragment fragment) {
      super(1);
      this.this$0 = fragment;
   }

   @Override
   public Object invoke(Object arg) {
      LabelItemFragment fragment = this.this$0;
      NewLabelView labelView = fragment.newLabelView;
      // Setup is skipped when the view is missing or already visible (0 is View.VISIBLE), so
      // repeated emissions do not add the text watchers twice.
      if (labelView != null && labelView.getVisibility() != 0) {
         labelView.setVisibility(0);
         WaEditText nameInput = labelView.nameInput;
         if (nameInput != null) {
            TextLimitFilter.setMaxLength(nameInput, new TextLimitFilter[1], 100);
            nameInput.addTextChangedListener(labelView.counterWatcher);
            nameInput.addTextChangedListener(labelView.saveWatcher);
            // TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_CAP_SENTENCES
            nameInput.setInputType(16385);
            LocaleTextUtils.setTextDirection(nameInput, labelView.getWhatsAppLocale());
            ActivityToolbarUtils.A1C(nameInput);
            nameInput.requestFocus();
            nameInput.showKeyboard(true);
         }

         // A new color index is drawn from the label store each time the editor opens and is kept
         // on the view.
         labelView.colorIndex = labelView.getCoreLabelStore().nextColorIndex();
         GradientDrawable background = new GradientDrawable();
         // Shape 1 is GradientDrawable.OVAL, so the swatch is round.
         background.setShape(1);
         int colorIndex = labelView.colorIndex;
         // The value from the label store is used as an index into LabelColors.COLORS, so it must lie
         // within that array.
         background.setColor(LabelColors.COLORS[colorIndex]);
         WaImageView iconView = labelView.colorView;
         if (iconView != null) {
            iconView.setBackground(background);
            ActivityUtils.setImageResource(labelView.getContext(), iconView, labelView.getWhatsAppLocale(), R.drawable.label);
         }
      }

      ByteUtils.A1C(fragment.addLabelRow);
      RecyclerView recyclerView = fragment.labelList;
      if (recyclerView != null) {
         RecyclerViewUtils.setVisible(recyclerView, false);
      }

      return UnitResult.INSTANCE;
   }
}
