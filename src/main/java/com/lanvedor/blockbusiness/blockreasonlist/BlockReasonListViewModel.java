package com.lanvedor.blockbusiness.blockreasonlist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanvedor.jid.Jid;

import app.core.ContactBlockList;

/**
 * Blocks a business with the reason picked from the list; blocked tells whether the server took it.
 */
public class BlockReasonListViewModel extends ViewModel {
    public final MutableLiveData<Boolean> blocked = new MutableLiveData<>();
    /** The account's block list, handed in by the fragment that shows the reasons. */
    public ContactBlockList blockList;

    public void block(Jid jid, String reason) {
        blocked.setValue(blockList.block(jid, reason));
    }
}
