/*
 * Reports a tapped collection tile to the entity collection tracker with the page entity's UUID
 * and name, the source label collection and the tile's UUID and name, then passes the tile to
 * onEventClick.
 */
package collection.entity.viewmodel

import com.dallaza.android.core.model.event.TallaLorInfo
import app.tracking2.TrackingSinks

class CollectionTileClickHandler(
    val trackingSinks: TrackingSinks,
    val collectionState: CollectionEntityViewModel.State,
    val onEventClick: (TallaLorInfo) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val tallaLorInfo = p1 as TallaLorInfo
        val loadedState = collectionState as CollectionEntityViewModel.State.LoadedState
        trackingSinks.entityCollectionTracker.trackEntityCollectionItemClicked(
            loadedState.entity.id.extractUUID(),
            loadedState.entity.name,
            "collection",
            tallaLorInfo.id.extractUUID(),
            tallaLorInfo.name,
        )
        onEventClick(tallaLorInfo)
    }
}
