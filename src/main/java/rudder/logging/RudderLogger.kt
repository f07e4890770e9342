/*
 * Sends log lines tagged "Rudder-Analytics" to android.util.Log at verbose (b), debug and info
 * levels, and to t0_2 for a and warn. Only a passes a Throwable, and it may be null.
 */
package rudder.logging

import Nd.b_2
import android.util.Log
import io.sentry.android.core.t0_2

class RudderLogger : b_2 {

    override fun a(log: String, e: Throwable?) {
        t0_2.d(
            "Rudder-Analytics",
            log,
            e
        )
    }

    override fun b(log: String) {
        Log.v(
            "Rudder-Analytics",
            log
        )
    }

    override fun debug(log: String) {
        Log.d(
            "Rudder-Analytics",
            log
        )
    }

    override fun info(log: String) {
        Log.i(
            "Rudder-Analytics",
            log
        )
    }

    override fun warn(log: String) {
        t0_2.e(
            "Rudder-Analytics",
            log
        )
    }

    companion object {
        const val LEVEL_NONE = 0
    }
}
