/*
 * Runs one of two callbacks chosen by kind, casting target to match.
 */
package app.devices

import androidx.compose.runtime.MutableState

class SwitchCallback(val target: Any, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (kind) {
            // Kind 0 expects a DeviceManagerImpl and a Throwable; any other kind expects a Boolean
            // MutableState and sets it true.
            0 -> {
                val manager = target as DeviceManagerImpl
                val e = o as Throwable
                manager.setDeviceInfo(null)
                manager.logger.reportException(e)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<Boolean>
                state.value = true
            }
        }
    }
}
