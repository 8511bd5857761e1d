package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * A screen whose profile fields are edited in sheets: a sheet hands it the new text of its field,
 * which the screen's profile view model sends to the server.
 */
public interface ProfileEditListener {
    default void onProfileFieldEdited(int fieldId, String text) {
        new ViewModelProvider((FragmentActivity) this).get(EditBusinessProfileViewModel.class).saveField(fieldId, text);
    }
}
