package app.core;

import androidx.lifecycle.MutableLiveData;

/** The selected list of the updates tab's status section, which the tab observes. */
public final class TabSelection extends MutableLiveData<UpdatesTab> {
    public TabSelection() {
        super(UpdatesTab.UPDATES);
    }

    public void select(UpdatesTab tab) {
        setValue(tab);
    }
}
