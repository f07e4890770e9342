/*
 * Picks a reaction to a detected threat from a mitigation code: nothing, a local broadcast
 * carrying the detection percentage, that broadcast plus the callback's followUp, or the
 * callback's killApp. handleReaction launches this work on the supplied scope and returns before
 * it runs.
 */
package unnamed

import Hw.G0_2
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import security.Uint8Array5

class ThreatReactor(
    private val context: Context,
    private val callback: Uint8Array5,
    private val state: SequentialHeap?,
    private val scope: CoroutineScope
) {

    companion object {
        private const val ZERO = 0

        suspend fun dispatchReaction(reactor: ThreatReactor) {
            // Suspends the caller until killApp returns; it runs with Dispatchers.Main added to
            // G0_2.b.
            withContext(G0_2.b + Dispatchers.Main) {
                reactor.callback.killApp()
            }
        }
    }

    private val broadcaster = LocalBroadcastManager.getInstance(context)

    fun handleStatus(eventType: Int?) {
        val currentState = state ?: return
        // Only a null, 2 or 3 event type gets past this check, and a null state stops earlier.
        if (eventType != null && eventType != 3 && eventType != 2) return
        val screenContent = if (currentState.isActive()) "" else ""
    }

    fun broadcastThreat(percentageDetected: String?) {
        val intent = Intent("");
        intent.putExtra("", percentageDetected);
        broadcaster.sendBroadcast(intent); //Enviamos el broadcast
    }

    fun handleReaction(percentageDetected: String, threatMitigation: Int?) {
        // ATOMIC: the reaction cannot be cancelled before it starts running
        scope.launch(Dispatchers.Default, CoroutineStart.ATOMIC) {
        // For example, code 2 sends the broadcast before calling followUp, while null, 3 or any
        // unlisted code such as 7 ends in killApp.
        when (threatMitigation) {
            null -> dispatchReaction(this@ThreatReactor)
            ZERO -> Unit
            1 -> broadcastThreat(percentageDetected)
            2 -> { broadcastThreat(percentageDetected); withContext(G0_2.b) { callback.followUp() } }
            3 -> dispatchReaction(this@ThreatReactor)
            else -> dispatchReaction(this@ThreatReactor)
        }
        }
    }
}
