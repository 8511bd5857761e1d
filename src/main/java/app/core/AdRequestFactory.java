package app.core;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

/** Makes the ad's items from the content saved into the session's draft: one item per piece. */
public class AdRequestFactory {
    public LiveData createItemsRequest(AdSession session, AdCreateCallbacks trace) {
        List<AdSpec> items = new ArrayList<>();
        List<AdContentType> content = session.stateHolder.draftSource.current().content;
        if (content != null) {
            for (AdContentType piece : content) {
                AdSpec item = new AdSpec(piece.getKind() == 3 ? 2 : 1, piece.uri);
                item.content = piece.getContent();
                items.add(item);
            }
        }
        return new Draft(items);
    }
}
