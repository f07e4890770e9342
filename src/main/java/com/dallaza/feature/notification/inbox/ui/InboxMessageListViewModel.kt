/*
 * Builds the paged inbox list from the data source factory and reports list events to the screen
 * through one-shot events. The boundary callback clears the loading flag once either end of the
 * list has loaded. For an empty inbox it emits a single item that draws the empty state.
 */
package com.dallaza.feature.notification.inbox.ui

import R3.W_2

import analytics.Orwell

import androidx.paging.PagedList

import base.BaseViewModel

import data.InboxMessageDataSource
import data.InboxMessageDataSourceFactory

import event.SingleLiveEvent

import inboxlist.InboxMessageItem

import listitem.DividerItem

import load.LoadRequest

import state.ItemsState

internal class InboxMessageListViewModel(
    private val dataSourceFactory: InboxMessageDataSourceFactory,
    private val orwell: Orwell,
) : BaseViewModel() {

  private var subscription: InboxMessageDataSource? = null

  val loadingState = SingleLiveEvent<Boolean>()

  val itemsState = SingleLiveEvent<ItemsState>()

  val messageState = SingleLiveEvent<String>()

  val pagedList = W_2.a(dataSourceFactory, BoundaryCallback())

  private var currentLoad: LoadRequest? = null

  override fun onCleared() {
    super.onCleared()
    // Disposes the data source's subscription, if there is one, when the view model is cleared.
    subscription?.disposable?.dispose()
    currentLoad = null
  }

  inner class BoundaryCallback : PagedList.BoundaryCallback<InboxMessageItem>() {
    override fun onItemAtEndLoaded(itemAtEnd: InboxMessageItem) {
      loadingState.emit(false)
    }

    override fun onItemAtFrontLoaded(itemAtFront: InboxMessageItem) {
      loadingState.emit(false)
    }

    override fun onZeroItemsLoaded() {
      itemsState.emit(
          ItemsState.Loaded(listOf(DividerItem(id = "EMPTY") { InboxEmptyState() })),
      )
      loadingState.emit(false)
    }
  }
}
