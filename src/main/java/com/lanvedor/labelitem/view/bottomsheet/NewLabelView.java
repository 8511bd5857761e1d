package com.lanvedor.labelitem.view.bottomsheet;

import app.core.AdsLocale;
import app.core.LabelTextHandler;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvedor.WaEditText;
import com.lanvedor.WaImageView;
import com.lanvedor.w4y.R;

/**
 * The form that adds a label: its name, with a count of the characters left, and its colour
 * swatch; save hands both to the label picker.
 */
public class NewLabelView extends LinearLayout {
    /** The colour index of the new label. */
    public int colorIndex;
    public WaEditText nameInput;
    public WaImageView colorView;
    public TextView counterText;
    public TextView saveButton;
    /** Counts the characters left. */
    public final TextWatcher counterWatcher = new AfterChange(text -> counterText.setText(String.valueOf(100 - text.length())));
    /** Lets save go on only with a name. */
    public final TextWatcher saveWatcher = new AfterChange(text -> saveButton.setEnabled(text.toString().trim().length() > 0));
    public LabelItemFragment host;

    public NewLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        nameInput = findViewById(R.id.new_label_name);
        colorView = findViewById(R.id.new_label_color);
        counterText = findViewById(R.id.new_label_counter);
        saveButton = findViewById(R.id.new_label_save);
        saveButton.setOnClickListener(view -> new LabelTextHandler(host).invoke(colorIndex, nameInput.getText().toString()));
    }

    public AdsLocale getWhatsAppLocale() {
        return new AdsLocale();
    }

    public CoreLabelStore getCoreLabelStore() {
        return new CoreLabelStore();
    }

    /** The labels the new one joins. */
    public class CoreLabelStore {
        /** The colour index of the next label. */
        public int nextColorIndex() {
            return host.viewModel.nextColor();
        }
    }

    /** A watcher that acts once the text has changed. */
    private static final class AfterChange implements TextWatcher {
        private final java.util.function.Consumer<Editable> action;

        AfterChange(java.util.function.Consumer<Editable> action) {
            this.action = action;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            action.accept(s);
        }
    }
}
