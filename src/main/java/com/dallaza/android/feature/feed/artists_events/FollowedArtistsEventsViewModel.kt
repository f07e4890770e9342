/*
 * Holds LiveData for the followed-artists events list: mutable holders for the list items, loading
 * flag, errors and one-shot messages, with read-only LiveData views of the items and messages for
 * observers.
 */
package com.dallaza.android.feature.feed.artists_events

import analytics.Orwell
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dispatchers.CoroutineDispatchers
import feeddomain.GetFollowedArtistsEvents
import followedartists.GetFollowedArtistsEventsImpl
import listitem.ListItem
import livedata.Event
import viewmodel.BaseViewModel
import viewstate.LoadingErrorState

class FollowedArtistsEventsViewModel(
    getFollowedArtistsEvents: GetFollowedArtistsEventsImpl,
    private val orwell: Orwell,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BaseViewModel(), LoadingErrorState {
    /**
     * Widens the injected implementation to its domain interface, so the class body depends only
     * on GetFollowedArtistsEvents.
     */
    private val getFollowedArtistsEvents: GetFollowedArtistsEvents = getFollowedArtistsEvents
    val artistsEvents = MutableLiveData<List<ListItem>>()
    /**
     * Same object as artistsEvents under a read-only type, so values posted to artistsEvents reach
     * observers of this view.
     */
    val artistsEventsView: LiveData<List<ListItem>> = artistsEvents
    /**
     * loading and error implement the LoadingErrorState contract.
     */
    override val loading = MutableLiveData<Boolean>()
    override val error = MutableLiveData<Event<Throwable>>()
    val messages = MutableLiveData<Event<String>>()
    val messagesView: LiveData<Event<String>> = messages
}
