package app.core;

import androidx.recyclerview.widget.GridLayoutManager;

/** How many columns of a grid each item takes: androidx's SpanSizeLookup under the app's name. */
public abstract class SpanLookup extends GridLayoutManager.SpanSizeLookup {
}
