/*
 * Reacts to each Boolean from the viewer stream: true refetches the viewer's favorite tags, and
 * false emits Optional.Absent into favoriteTagsFlow.
 */
package app.followtag

import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.FlowCollector

internal class ViewerTagsEmitter(
    private val model: FollowTagButtonModel,
) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            model.fetchViewerFavoriteTags()
        } else {
            model.favoriteTagsFlow.emit(Optional.Absent)
        }
    }
}
