/*
 * Reloads the collection store with the given event sorting, keeping a genre set built from the
 * store's current genre filter and the state's genre tag.
 */
package collection.entity.viewmodel

import Cv.p_2
import Xu.S_2
import app.eventtickets.EventSorting

suspend fun CollectionEntityViewModel.changeEventsSorting(
    state: CollectionEntityViewModel.State.CollectionEntity,
    eventSorting: EventSorting?
) {
    this.collectionStore.loadAndUpdateStates(
        genres = S_2.m(this.collectionStore.filters.value.genres, p_2.d(state.genreTag)),
        eventSorting = eventSorting
    )
}
