/*
 * Flow collector that ignores each Unit value and reports an unfollow through
 * onTagFollowChanged(false).
 */
package app.followtag

import kotlinx.coroutines.flow.FlowCollector

internal class FalseFollowEmitter(
    private val onTagFollowChanged: (Boolean) -> Unit,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        onTagFollowChanged(false)
    }
}
