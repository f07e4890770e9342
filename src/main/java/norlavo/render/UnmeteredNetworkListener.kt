/*
 * Switches replay's bandwidth throttler from network callbacks. When a network becomes available,
 * throttling is turned off and a flush runs; when one is lost, throttling is turned back on.
 */
package norlavo.render

import android.net.ConnectivityManager
import android.net.Network

internal class UnmeteredNetworkListener(
    private val context: NorlaVoContext,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // Does nothing if there is no replay state or no replay yet.
        context.replayState?.replay?.run {
            logger?.debug("UnmeteredNetworkListener, onNetworkAvailable, disabling bandwidth throttler.")
            bandwidthThrottler.enabled = false
            // The flush runs after the throttler is disabled, so it proceeds with throttling
            // already off.
            flush()
        }
    }

    override fun onLost(network: Network) {
        context.replayState?.replay?.run {
            logger?.debug("UnmeteredNetworkListener, onNetworkUnavailable, enabling bandwidth throttler.")
            bandwidthThrottler.enabled = true
        }
    }
}
