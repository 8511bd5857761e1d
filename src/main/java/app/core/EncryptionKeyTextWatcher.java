/*
 * Handles the text of the sixteen encryption-key fields, or places a view by text direction. Kind
 * 0 keeps each field lowercase, moves focus after four characters, and joins the fields into the
 * view model's key. Any other kind only sets the view's gravity after each change.
 */
package app.core;

import android.text.Editable;
import android.text.NoCopySpan;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lanvedor.backup.encryptedbackup.EncBackupViewModel;
import com.lanvedor.backup.encryptedbackup.EncryptionKeyFragment;

public class EncryptionKeyTextWatcher implements NoCopySpan, TextWatcher {
    public final int kind;
    public Object fragment;
    public Object view;

    public EncryptionKeyTextWatcher(Object view, int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The view wraps its content and sits at gravity 3 (left) for RTL text, or 5 (right)
        // otherwise.
        if (kind != 0) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
            params.gravity = LocaleTextUtils.isRtl(editable) ? 3 : 5;
            ((View) view).setLayoutParams(params);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
        if (kind == 0) {
            String s = sequence.toString();
            EncryptionKeyFragment keyFragment = (EncryptionKeyFragment) fragment;
            String lowered = s.toLowerCase(AdsLocale.getLocale(keyFragment.locale));
            // setText re-enters this watcher. The second pass finds the text already lowercase and
            // moves the focus and keeps the key, so this pass ends there.
            if (!sequence.toString().equals(lowered)) {
                EditText text = (EditText) view;
                text.setText(lowered);
                text.setSelection(sequence.length());
                return;
            }
            // a full group of four characters moves focus to the next field
            if (sequence.length() == 4) {
                int next = keyFragment.focusIndex + 1;
                // Indices stop at 15, so focus from the last field stays where it is.
                if (next < 16) {
                    keyFragment.digitFields[next].requestFocus();
                }
            }
            StringBuilder builder = CollectionUtils.newStringBuilder();
            int i3 = 0;
            // The key joins fields 0 to 15 in order; a field with null text ends the loop, so only
            // the fields before it count.
            do {
                Editable digits = keyFragment.digitFields[i3].getText();
                if (digits == null) {
                    break;
                }
                builder.append(digits);
            } while (++i3 < 16);
            EncBackupViewModel model = keyFragment.viewModel;
            String key = builder.toString();
            model.keyData.setValue(key);
        }
    }
}
