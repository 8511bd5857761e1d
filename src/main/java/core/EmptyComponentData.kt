package core

import com.lanvedor.quickactionbar.ActionBarComponentData

/** An entry of the quick-action bar: an option by its id, or, without one, the blank entry that ends the bar. */
data class EmptyComponentData(val optionId: String?, val metricId: String?, val zIndex: Int) : ActionBarComponentData
