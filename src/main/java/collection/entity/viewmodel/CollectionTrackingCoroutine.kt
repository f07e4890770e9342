/*
 * Suspending block that reports a collection view with the entity's UUID and name and the source
 * label collection; the state must be a LoadedState, or the cast throws ClassCastException.
 */
package collection.entity.viewmodel

import kotlinx.coroutines.CoroutineScope
import app.tracking2.TrackingSinks

class CollectionTrackingCoroutine(
    val trackingSinks: TrackingSinks,
    val collectionState: CollectionEntityViewModel.State,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val loadedState = collectionState as CollectionEntityViewModel.State.LoadedState
        trackingSinks.entityCollectionTracker.trackEntityCollectionViewed(
            loadedState.entity.id.extractUUID(),
            loadedState.entity.name,
            "collection",
        )
    }
}
