/*
 * Declares the security manager: creating a session from a nonce, attaching an activity, and
 * starting it.
 */
package app.init

import androidx.activity.ComponentActivity
import app.model.Session

interface TalsecSecurityManager {
    fun createSession(nonce: String): Session

    fun attachActivity(activity: ComponentActivity)

    fun start()
}
