/*
 * Holds what a blog feed item exposes: its list items, a one-time message and a navigation target,
 * the last two wrapped in Event. Each sits in a private MutableLiveData behind a read-only
 * LiveData, and no method in this class sets any of them.
 */
package com.dallaza.android.feature.feed.blog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dallaza.android.common.Event
import com.dallaza.android.core.ui.ListItem
import com.dallaza.android.domain.model.feed.FeedDestination

class FeedItemBlogViewModel : ViewModel() {
    private val mutableItems = MutableLiveData<List<ListItem>>()
    val items: LiveData<List<ListItem>> = mutableItems

    private val mutableMessage = MutableLiveData<Event<String>>()
    val message: LiveData<Event<String>> = mutableMessage

    private val mutableNavigation = MutableLiveData<Event<FeedDestination>>()
    val navigation: LiveData<Event<FeedDestination>> = mutableNavigation
}
