package app.core;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link in a screen's text; a tap runs CreateOrderClickHandler for its click target (a
 * ClickTarget that names the screen and the kind of link).
 */
public class ClickSource extends ClickableSpan {
    public final Object clickTarget;

    public ClickSource(Object clickTarget) {
        this.clickTarget = clickTarget;
    }

    @Override
    public void onClick(View view) {
        new CreateOrderClickHandler(this).invoke();
    }
}
