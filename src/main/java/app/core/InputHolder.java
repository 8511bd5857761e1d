package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** A text field row of the ads settings; a tap on an editable field runs the row's action. */
public class InputHolder extends AdSettingsViewHolder implements View.OnClickListener {
    public InputModel model;
    public WeakModelObserver handle;
    public final EditText inputView;
    public final TextInputLayout inputLayout;

    public InputHolder(View view) {
        super(view);
        inputView = view.findViewById(R.id.ad_row_input);
        inputLayout = view.findViewById(R.id.ad_row_input_layout);
    }

    @Override
    public void onClick(View view) {
        if (model != null) {
            model.performClick(view);
        }
    }
}
