package app.core;

import android.view.View;
import android.view.ViewStub;

/** A view stub that is inflated the first time its view is asked for. */
public class ViewStubHolder {
    public final ViewStub stub;
    public View view;

    public ViewStubHolder(ViewStub stub) {
        this.stub = stub;
    }

    public View getInflatedView() {
        if (view == null) {
            view = stub.inflate();
        }
        return view;
    }
}
