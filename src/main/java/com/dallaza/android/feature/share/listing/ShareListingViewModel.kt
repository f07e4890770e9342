/*
 * Exposes list items, a listing and a share status as read-only LiveData over private mutable
 * holders; this class sets none of them. The listing and the status both carry a ListingModel
 * wrapped in Event.
 */
package com.dallaza.android.feature.share.listing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dallaza.android.common.Event
import com.dallaza.android.core.list.ListItem

class ShareListingViewModel : ViewModel() {
  private val mutableItems: MutableLiveData<List<ListItem>> = MutableLiveData()
  val items: LiveData<List<ListItem>> = mutableItems

  private val mutableListing: MutableLiveData<Event<ListingModel>> = MutableLiveData()
  val listing: LiveData<Event<ListingModel>> = mutableListing

  private val mutableShareStatus: MutableLiveData<Event<ListingModel>> = MutableLiveData()
  val shareStatus: LiveData<Event<ListingModel>> = mutableShareStatus
}
