/*
 * Acts as a (Throwable) -> Unit callback: each error goes to the client's error reporter, then
 * EventScreenState.handleFailure runs with the cert checker and context.
 */
package app.notifications.ui

import android.content.Context
import event.EventScreenState
import request.PostRequest
import security.CertChecker

class ClientErrorHandler(
    private val client: PostRequest,
    private val certChecker: CertChecker,
    private val context: Context,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        client.errorReporter.report(error)
        EventScreenState.handleFailure(certChecker, context)
    }
}
