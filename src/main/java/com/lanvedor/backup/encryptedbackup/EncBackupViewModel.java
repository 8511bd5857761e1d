package com.lanvedor.backup.encryptedbackup;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.lanvedor.backup.google.workers.BackupGpbSignalWorker;

/**
 * The key of the end-to-end encrypted backup as the user types it: 64 characters, sixteen groups of
 * four letters or digits. A complete key is kept for the backups (preferences "backup",
 * "encryption_key"), and the backup service is told that the data changed; a shorter or malformed one
 * is refused.
 */
public class EncBackupViewModel extends AndroidViewModel {
    /** The number of characters in a key. */
    public static final int KEY_LENGTH = 64;

    /** The key typed so far, all sixteen fields joined. */
    public final MutableLiveData<String> keyData = new MutableLiveData<>("");
    /** True once the key is kept, false when it was refused. */
    public final MutableLiveData<Boolean> keyAccepted = new MutableLiveData<>();

    public EncBackupViewModel(Application application) {
        super(application);
    }

    /** Keeps the typed key for the backups when it is complete; refuses it otherwise. */
    public void confirmKey() {
        String key = keyData.getValue();
        boolean complete = key != null && key.length() == KEY_LENGTH && key.matches("[0-9a-z]+");
        if (complete) {
            getApplication().getSharedPreferences("backup", Context.MODE_PRIVATE).edit().putString("encryption_key", key).apply();
            WorkManager.getInstance(getApplication()).enqueue(new OneTimeWorkRequest.Builder(BackupGpbSignalWorker.class).addTag("backup_signal").build());
        }
        keyAccepted.setValue(complete);
    }
}
