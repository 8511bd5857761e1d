package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** The ads' questions-and-answers row: a text with a link to a page or to a help article. */
public class FaqHolder extends AdSettingsViewHolder {
    public final EducationTextView faqView;

    public FaqHolder(View view) {
        super(view);
        faqView = view.findViewById(R.id.ad_row_faq);
    }
}
