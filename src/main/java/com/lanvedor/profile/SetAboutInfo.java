/*
 * Edits the account's about text in a plain column built in code, holding an input and a save
 * button.
 */
package com.lanvedor.profile;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.core.ActivityBase2;

import com.lanvedor.w4y.R;

/**
 * The account's about text (the "about" of the preferences "account"): typed, or picked from the
 * suggestions; Save keeps it.
 */
public class SetAboutInfo extends ActivityBase2 {
    public EditText aboutInput;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.about_title);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        // Kept as a field so the save listener reads the input's current text at click time.
        aboutInput = new EditText(this);
        aboutInput.setId(R.id.about_input);
        // Starts from the stored text, or empty when none is stored.
        aboutInput.setText(getSharedPreferences("account", Context.MODE_PRIVATE).getString("about", ""));
        content.addView(aboutInput);
        Button save = new Button(this);
        save.setId(R.id.about_save);
        save.setText(R.string.profile_edit_save);
        save.setOnClickListener(view -> {
            // The text is trimmed before saving, and apply() writes in the background, so finish()
            // does not wait on disk.
            getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("about", aboutInput.getText().toString().trim()).apply();
            finish();
        });
        content.addView(save);
        setContentView(content);
    }
}
