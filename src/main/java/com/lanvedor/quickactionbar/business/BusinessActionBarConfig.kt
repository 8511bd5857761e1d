/*
 * For a chat that is not a business chat, emits the pill configs from pillIndices whose predicate
 * is visible for the chat, kept in pillIndices order. For a business chat it emits an empty list.
 */
package com.lanvedor.quickactionbar.business

import com.lanvedor.quickactionbar.ActionBarComponentData
import com.lanvedor.quickactionbar.interfaces.QuickActionBarPillConfig
import app.core.CollectionUtils
import core.EmptyValue
import app.core.UserJid2

internal suspend fun BusinessActionBarConfig.execute(chatJid: UserJid2) {
    val chatInfo = chatCache.getChat(chatJid)
    val visibleOptions =
        if (chatInfo != null && chatInfo.isBusiness) {
            EmptyValue.list
        } else {
            CollectionUtils.toImmutableList(
                BusinessActionBarConfig.pillIndices
                    .map { componentMap[it] as QuickActionBarPillConfig<ActionBarComponentData> }
                    .filter { it.predicate.isVisibleFor(chatJid) },
            )
        }
    actionBarEvents.emit(visibleOptions)
}
