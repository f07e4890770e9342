/*
 * Builds handlers that clear a visibility flag before acting, and checks whether the active
 * network uses a VPN transport. NetworkCheckAction gets a system service by a decoded name and
 * reads the active network's capabilities. On a VPN transport it reports a decoded key and value
 * to the initializer, then returns a SyncResult.
 */
package app.autobuy2

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.runtime.MutableState
import java.nio.charset.StandardCharsets
import unnamed.ContextInitializer
import unnamed.SyncResult

/**
 * Hides the dialog and lets the view model handle the confirmation.
 */
fun HideDialogAndConfirmAction(
    viewModel: EditAutoBuyViewModel,
    dialogVisible: MutableState<Boolean>,
): Function0<Unit> = {
    dialogVisible.value = false
    viewModel.confirm()
}

/**
 * Hides the element and runs the given action.
 */
fun HideAndInvokeAction(
    action: Function0<Unit>,
    visible: MutableState<Boolean>,
): Function0<Unit> = {
    visible.value = false
    action()
}

/**
 * Reports an active VPN transport on the current network.
 */
public fun NetworkCheckAction(
    context: Context,
    initializer: ContextInitializer,
): SyncResult {
    var connected = false
    val charset = StandardCharsets.UTF_8
    val serviceBytes = byteArrayOf()
    ContextInitializer.decode(serviceBytes, byteArrayOf())
    // The service name is decoded from bytes just before use, so it is never held as a plain
    // literal.
    val systemService = context.getSystemService(String(serviceBytes, charset).intern())
    // The cast yields null when the service is not a ConnectivityManager; nothing is checked then,
    // and the result reads as no VPN.
    val manager = systemService as? ConnectivityManager
    if (manager != null) {
        val activeNetwork = manager.activeNetwork
        // With no active network the check is skipped, which also counts as no VPN.
        if (activeNetwork != null) {
            // An exception from reading capabilities or from report is caught and dropped;
            // connected is set only after report returns, so a failure here still gives the no-VPN
            // result.
            try {
                val capabilities = manager.getNetworkCapabilities(activeNetwork)
                // 4 is NetworkCapabilities.TRANSPORT_VPN
                if (capabilities != null && capabilities.hasTransport(4)) {
                    val keyBytes = byteArrayOf()
                    ContextInitializer.decode(keyBytes, byteArrayOf())
                    val key = String(keyBytes, charset).intern()
                    val valueBytes = byteArrayOf()
                    ContextInitializer.decode(valueBytes, byteArrayOf())
                    initializer.report(key, String(valueBytes, charset).intern())
                    connected = true
                }
            } catch (e: Exception) {
                val tagBytes = byteArrayOf()
                ContextInitializer.decode(tagBytes, byteArrayOf())
                val charset1 = StandardCharsets.UTF_8
                String(tagBytes, charset1).intern()
                val messageBytes = byteArrayOf()
                ContextInitializer.decode(messageBytes, byteArrayOf())
                String(messageBytes, charset1).intern()
                e.toString()
            }
        }
    }
    // The first flag is true only when no VPN was found and reported, for example false after a
    // successful report; the other two are always true.
    return SyncResult(!connected, true, true)
}
