/*
 * Passes each event from events to handler only while lifecycleOwner is at least STARTED and
 * restarts collection on each start. The call to collect suspends until the lifecycle is
 * destroyed.
 */
package ui.compose.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class SingleEventCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val events: Flow<Any?>,
    private val handler: (Any?) -> Unit
) {
    suspend fun collect() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            events.collect { handler(it) }
        }
    }
}
