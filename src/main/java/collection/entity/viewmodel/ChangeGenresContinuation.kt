/*
 * Reloads the collection store with a genre set built from the chosen genres and the current
 * state's genre tag, passing no sorting argument.
 */
package collection.entity.viewmodel

import Xu.S_2
import app.listing2.GenreTag2

suspend fun CollectionEntityViewModel.changeGenres(
    genres: Set<GenreTag2>,
    state: CollectionEntityViewModel.State.CollectionEntity
) {
    this.collectionStore.loadAndUpdateStates(
        genres = S_2.n(genres, state.genreTag)
    )
}
