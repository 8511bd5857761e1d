package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The community home's first-use note about groups, shown while the community has none linked. */
public class GroupsNuxContainer extends AppCompatTextView {
    public GroupsNuxContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
