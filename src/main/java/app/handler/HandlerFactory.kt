/*
 * Creates a new main-looper Handler on every invoke; instance shares one factory.
 */
package app.handler

import android.os.Handler
import android.os.Looper

class HandlerFactory : () -> Handler {

    override fun invoke() =
        Handler(Looper.getMainLooper())

    companion object {
        val instance = HandlerFactory()
    }
}
