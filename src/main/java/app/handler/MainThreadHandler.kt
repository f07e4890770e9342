/*
 * Creates the main-thread Handler lazily on first read, with no locking.
 */
package app.handler

import android.os.Handler

object MainThreadHandler {
    val handler: Handler by lazy(LazyThreadSafetyMode.NONE, HandlerFactory.instance)
}
