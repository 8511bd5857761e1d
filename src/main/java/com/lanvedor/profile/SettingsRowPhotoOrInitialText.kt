/*
 * Shows a settings row that can swap its icon for a one-character initial drawn on a filled shape.
 * Each constructor finds the initial view and sets its background colour. setName then sets the
 * row text and, for a non-null name, hides the icon and shows the initial.
 */
package com.lanvedor.profile

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.lanvedor.WaTextView
import com.lanvedor.settings.SettingsRowIconText
import com.lanvedor.w4y.R
import app.core.ActionBarHelper
import app.core.ViewUtils

class SettingsRowPhotoOrInitialText : SettingsRowIconText {
    private lateinit var initialTextView: WaTextView
    private var isInitialTextShown: Boolean = false

    constructor(context: Context) : super(context, null) {
        initialize()

        // All three constructors repeat this after initialize(). The cast fails if
        // settings_row_initial is not a WaTextView or if its background is not a GradientDrawable.
        initialTextView = ViewUtils.findView(this, R.id.settings_row_initial) as WaTextView
        val drawable = initialTextView.background as GradientDrawable
        drawable.setColor(resources.getColor(R.color.APKTOOL_DUMMYVAL_0x7f0606ef))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize()

        initialTextView = ViewUtils.findView(this, R.id.settings_row_initial) as WaTextView
        val drawable = initialTextView.background as GradientDrawable
        drawable.setColor(resources.getColor(R.color.APKTOOL_DUMMYVAL_0x7f0606ef))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
    ) {
        initialize()

        initialTextView = ViewUtils.findView(this, R.id.settings_row_initial) as WaTextView
        val drawable = initialTextView.background as GradientDrawable
        drawable.setColor(resources.getColor(R.color.APKTOOL_DUMMYVAL_0x7f0606ef))
    }

    override fun getLayout(): Int {
        return R.layout.APKTOOL_DUMMYVAL_0x7f0e09b6
    }

    fun setName(name: String?) {
        setText(name)

        // A null name only updates the row text. The icon and the initial keep whatever visibility
        // they already had.
        if (name != null) {
            iconView.visibility = View.GONE

            val initialTextView = initialTextView
            // An empty name shows "?" and is never sliced. Any other name shows
            // ActionBarHelper.sliceText(name, 0, 1).
            initialTextView.text = if (name.length == 0) "?" else ActionBarHelper.sliceText(
                name,
                0,
                1,
            )
            initialTextView.visibility = View.VISIBLE
        }
    }
}
