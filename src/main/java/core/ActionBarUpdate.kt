package core

import com.google.common.collect.ImmutableList

/** What the chat's quick-action bar shows: nothing, or the loaded components. */
sealed class ActionBarUpdate

/** The bar is hidden. */
object ActionBarEmpty : ActionBarUpdate()

/** The bar shows the components (ActionBarComponentData), in order. */
data class ActionBarLoaded(val components: ImmutableList<*>) : ActionBarUpdate()
