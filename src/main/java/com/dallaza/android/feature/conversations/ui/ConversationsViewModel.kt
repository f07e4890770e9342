/*
 * Exposes a paged conversation list built from the injected data source factory, and turns paging
 * boundary events into observable values for loading, empty state and a placeholder list item. The
 * inner boundary callback writes straight into the outer view model's events. Clearing the view
 * model disposes the subscription and drops the listener.
 */
package com.dallaza.android.feature.conversations.ui

import androidx.paging.PagedList
import listitems.ListItem2
import listitems.DividerItem
import livedata.SingleLiveEvent
import paging.PagedListLiveData
import viewmodel.BaseViewModel
import datasource.ConversationDataSourceFactory
import datasource.DataSourceSubscription
import listeners.ConversationsListener

class ConversationsViewModel(
  private val dataSourceFactory: ConversationDataSourceFactory
) : BaseViewModel() {

  var dataSourceSubscription: DataSourceSubscription? = null
  var listener: ConversationsListener? = null

  var isInitialLoad = true

  val loadingState = SingleLiveEvent<Boolean>()
  val conversationItems = SingleLiveEvent<List<ListItem2>>()
  val emptyState = SingleLiveEvent<Boolean>()
  val errorMessage = SingleLiveEvent<String>()

  /**
   * Paging reports front, end and zero-item loads for this list to the callback created here.
   */
  val conversations =
    PagedListLiveData
      .build(dataSourceFactory, ConversationsBoundaryCallback())

  override fun onCleared() {
    super.onCleared()
    // Nothing happens when no subscription was set or it holds no disposable.
    dataSourceSubscription?.disposable?.dispose()
    listener = null
  }

  inner class ConversationsBoundaryCallback : PagedList.BoundaryCallback<ListItem2>() {

    /**
     * A finished load at either end of the list turns the loading indicator off.
     */
    override fun onItemAtFrontLoaded(itemAtFront: ListItem2) {
      loadingState.value = false
    }

    override fun onItemAtEndLoaded(itemAtEnd: ListItem2) {
      loadingState.value = false
    }

    /**
     * Sets three events in order, with emptyState before the placeholder list and loading off
     * last.
     */
    override fun onZeroItemsLoaded() {
      emptyState.value = true
      // No conversations: show a single placeholder item instead of the list
      conversationItems.value =
        listOf(DividerItem("EMPTY") { ConversationsEmptyContent(this@ConversationsViewModel) })
      loadingState.value = false
    }
  }
}
