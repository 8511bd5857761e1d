/*
 * Turns the repository's component data into action bar updates for a chat and exposes them as a
 * replayed shared flow. load emits ActionBarEmpty for business chats. Otherwise it prepares the
 * chat and maps every state from the repository to ActionBarEmpty or ActionBarLoaded, based on
 * component count and config props. The toggle methods only log analytics.
 */
package com.lanvedor.quickactionbar.viewmodel

import androidx.lifecycle.ViewModel
import com.lanvedor.quickactionbar.ActionBarComponentData
import app.core.AbPropsConfig
import core.ActionBarAnalytics
import core.ActionBarEmpty
import core.ActionBarLoaded
import core.ActionBarUpdate
import app.core.ArrayListFactory
import core.ChatCache
import app.core.CoroutineLauncher
import core.EmptyComponentData
import app.core.GalleryItemModel
import com.google.common.collect.ImmutableList
import app.core.NullCheckHelper
import core.Provider
import core.QuickActionBarRepository
import app.core.UserJid2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

class QuickActionBarViewModel(
  private val repository: QuickActionBarRepository,
  private val userPrefsProvider: Provider<GalleryItemModel>,
  private val chatCacheProvider: Provider<ChatCache>,
  private val abPropsProvider: Provider<AbPropsConfig>,
  private val analyticsProvider: Provider<ActionBarAnalytics>,
  stateDispatcher: CoroutineDispatcher,
  backgroundDispatcher: CoroutineDispatcher,
) : ViewModel() {
  private val stateDispatcher = stateDispatcher
  private val backgroundDispatcher = backgroundDispatcher

  private val actionBarEvents = MutableSharedFlow<ActionBarUpdate>()
  /**
   * Shared eagerly on stateDispatcher with replay 1, so emits have a subscriber from construction
   * onward. A collector that arrives late still receives the latest update.
   */
  val actionBarState =
    actionBarEvents
      .onStart {}
      .shareIn(
        scope = CoroutineScope(stateDispatcher),
        started = SharingStarted.Eagerly,
        replay = 1,
      )

  suspend fun load(chatJid: UserJid2) {
    val chatInfo = userPrefsProvider.get().getChat(chatJid)
    // Business chats return here, before prepareChat, so the repository is never prepared for
    // them.
    if (chatInfo != null && chatInfo.isBusiness) {
      actionBarEvents.emit(ActionBarEmpty)
      return
    }

    repository.prepareChat(chatJid)

    val sourceDataFlow = repository.chatFlowSource()

    CoroutineLauncher.collectOn(sourceDataFlow) { state ->
      val components = ArrayListFactory.newArrayList(state.map { it.data as ActionBarComponentData })
      // The bar is only shown with enough components and when both feature flags allow it
      if (components.isEmpty() ||
        components.size < abPropsProvider.get().getInt(5867) ||
        abPropsProvider.get().getBoolean(6073) ||
        !abPropsProvider.get().getBoolean(6184)
      ) {
        actionBarEvents.emit(ActionBarEmpty)
        // Skips only the current state. Later states from the flow are still handled.
        return@collectOn
      }

      // A trailing placeholder with null ids and zIndex 0 is appended. With int prop 5867 at 3,
      // three components give a loaded list of four items, while two components emit
      // ActionBarEmpty instead.
      components.add(
        EmptyComponentData(
          optionId = null,
          metricId = null,
          zIndex = 0,
        ),
      )

      // copyOf snapshots the list, so the emitted update is not tied to the ArrayList.
      actionBarEvents.emit(ActionBarLoaded(ImmutableList.copyOf(components)))
    }
  }

  fun onActionBarCollapsed(chatJid: UserJid2) {
    val analytics = analyticsProvider.get()
    val id = NullCheckHelper.unwrap(analytics.chatIdField)
    NullCheckHelper.logActionBarToggle(id, chatJid.toString(), false)
  }

  /**
   * Same as onActionBarCollapsed except that it passes true as the toggle flag.
   */
  fun onActionBarOpen(chatJid: UserJid2) {
    val analytics = analyticsProvider.get()
    val id = NullCheckHelper.unwrap(analytics.chatIdField)
    NullCheckHelper.logActionBarToggle(id, chatJid.toString(), true)
  }
}
