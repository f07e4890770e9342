/*
 * Holds a group feed item's list items and navigation target, each read-only outside; as
 * navigation is not wrapped, any new observer is handed the last destination again.
 */
package com.dallaza.android.feature.feed.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dallaza.android.core.ui.ListItem
import com.dallaza.android.domain.model.feed.FeedDestination

class FeedItemGroupViewModel : ViewModel() {
    private val mutableItems = MutableLiveData<List<ListItem>>()
    val items: LiveData<List<ListItem>> = mutableItems

    private val mutableNavigation = MutableLiveData<FeedDestination>()
    val navigation: LiveData<FeedDestination> = mutableNavigation
}
