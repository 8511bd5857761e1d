package core

import com.lanvedor.quickactionbar.ActionBarComponentData

/** The blank entry that ends the quick-action bar's components. */
data class EmptyComponentData(val optionId: String?, val metricId: String?, val zIndex: Int) : ActionBarComponentData
