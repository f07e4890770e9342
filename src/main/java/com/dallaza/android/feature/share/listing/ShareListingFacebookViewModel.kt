/*
 * Exposes list items, a Facebook URL and a share status as read-only LiveData, each backed by a
 * private MutableLiveData. Nothing in this class posts values to them. The URL and the status are
 * wrapped in Event.
 */
package com.dallaza.android.feature.share.listing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dallaza.android.common.Event
import com.dallaza.android.core.list.ListItem

class ShareListingFacebookViewModel : ViewModel() {
  private val mutableItems: MutableLiveData<List<ListItem>> = MutableLiveData()
  val items: LiveData<List<ListItem>> = mutableItems

  private val mutableFacebookUrl: MutableLiveData<Event<String>> = MutableLiveData()
  val facebookUrl: LiveData<Event<String>> = mutableFacebookUrl

  private val mutableShareStatus: MutableLiveData<Event<String>> = MutableLiveData()
  val shareStatus: LiveData<Event<String>> = mutableShareStatus
}
