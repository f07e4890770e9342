/*
 * Runs one of two tag lookups on dispatchers.io and publishes the outcome through tags as a
 * ThemingState that echoes the request inputs beside the tags. Any result other than Success
 * becomes an empty list and null entries are dropped, so observers always receive a non-null list.
 * Each fetch call launches its own coroutine in viewModelScope, which is cancelled when the view
 * model is cleared.
 */
package com.dallaza.android.feature.theming

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import sources.ListingSource as ClientWrapper
import com.dallaza.android.core.model.id.ID
import app.factory.CoroutineDispatchers
import com.dallaza.android.feature.theming.usecases.GetEventTagsFromEvent as EventTagsFromEventUseCase
import com.dallaza.android.feature.theming.usecases.GetEventTagsFromListing as EventTagsFromListingUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.theming.ThemeTag as ThemingTag

internal class ThemingProxyActivityViewModel(private val eventTagRepository: EventTagsFromEventUseCase, private val listingTagRepository: EventTagsFromListingUseCase, private val dispatchers: CoroutineDispatchers) : ViewModel() {

    /**
     * Each subclass carries the inputs of its request, so an observer can tell which fetch
     * produced the tags.
     */
    sealed class ThemingState(open val themingTags: List<ThemingTag>) {
        data class EventThemingTags(val eventId: ID, val eventTypeId: ID?, override val themingTags: List<ThemingTag>) : ThemingState(themingTags)
        data class ListingThemingTags(val listingId: ID, val listingHash: String, val eventId: ID?, val source: ClientWrapper, override val themingTags: List<ThemingTag>) : ThemingState(themingTags)
    }

    /**
     * Only this class writes mutableTags. Callers see it through the read-only tags.
     */
    private val mutableTags = MutableLiveData<ThemingState>()
    val tags: LiveData<ThemingState> = mutableTags

    fun fetchTagsForEvent(eventId: ID, eventTypeId: ID?) {
        viewModelScope.launch(dispatchers.main) {
            val result = withContext(dispatchers.io) {
                eventTagRepository.execute(eventId)
            }

            // LiveData.setValue must run on the main thread. It runs here after withContext
            // returns to the launch dispatcher, dispatchers.main. For example, a Success with [a,
            // null, b] publishes [a, b], and a failure publishes [].
            mutableTags.value = ThemingState.EventThemingTags(
                eventId = eventId,
                eventTypeId = eventTypeId,
                themingTags = (result as? EventTagsFromEventUseCase.Result.Success)?.themingTags?.filterNotNull() ?: listOf()
            )
        }
    }

    fun fetchTagsForListing(listingId: ID, listingHash: String, eventId: ID?, source: ClientWrapper) {
        viewModelScope.launch(dispatchers.main) {
            val result = withContext(dispatchers.io) {
                listingTagRepository.execute(listingId, listingHash)
            }

            // This uses the same mapping as the event fetch. Only the listing lookup sends the
            // hash to the use case.
            mutableTags.value = ThemingState.ListingThemingTags(
                listingId = listingId,
                listingHash = listingHash,
                eventId = eventId,
                source = source,
                themingTags = (result as? EventTagsFromListingUseCase.Result.Success)?.themingTags?.filterNotNull() ?: listOf()
            )
        }
    }
}
