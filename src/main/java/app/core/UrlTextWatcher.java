package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanvedor.biz.customurl.availability.view.activity.CustomUrlCheckAvailabilityActivity;

/**
 * Watches the link field of the check-availability screen (kind 0): an empty field is idle, any
 * other name can be sent to the server to register.
 */
public class UrlTextWatcher implements TextWatcher {
    public final CustomUrlCheckAvailabilityActivity customUrlCheckAvailabilityActivity;
    public final int id;

    public UrlTextWatcher(CustomUrlCheckAvailabilityActivity customUrlCheckAvailabilityActivity, int id) {
        this.customUrlCheckAvailabilityActivity = customUrlCheckAvailabilityActivity;
        this.id = id;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        customUrlCheckAvailabilityActivity.viewModel.resultLiveData.setValue(s.length() == 0 ? CheckStatus.IDLE : CheckStatus.AVAILABLE);
    }
}
