/*
 * Start and stop callback contract, and the static run helper calls only onStart.
 */
package callbacks2

import java.util.concurrent.TimeUnit

interface Listener {
    fun onStart()
    fun onStop()

    companion object {
        @JvmStatic
        fun run(listener: Listener) {
            val t = TimeUnit.HOURS
            listener.onStart()
        }
    }
}
