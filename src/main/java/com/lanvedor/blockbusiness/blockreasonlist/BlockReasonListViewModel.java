package com.lanvedor.blockbusiness.blockreasonlist;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lanvedor.app.WaApplication;
import com.lanvedor.jid.Jid;

import app.core.ContactBlockList;

/**
 * Blocks a business with the reason picked from the list; blocked tells whether the server took it.
 */
public class BlockReasonListViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> blocked = new MutableLiveData<>();
    public final ContactBlockList blockList;

    public BlockReasonListViewModel(Application application) {
        super(application);
        this.blockList = WaApplication.getAppComponent(application).activityModule.contactBlockList();
    }

    public void block(Jid jid, String reason) {
        blocked.setValue(blockList.block(jid, reason));
    }
}
