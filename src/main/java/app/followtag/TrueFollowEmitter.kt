/*
 * Flow collector that ignores each Unit value and reports a follow through
 * onTagFollowChanged(true).
 */
package app.followtag

import kotlinx.coroutines.flow.FlowCollector

internal class TrueFollowEmitter(private val onTagFollowChanged: (Boolean) -> Unit) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        onTagFollowChanged(true)
    }
}
