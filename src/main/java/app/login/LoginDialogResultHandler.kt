/*
 * Resumes the suspended login wait with the first dialog event's isLoggedIn flag, and expects that
 * event to be a LoginDialogResponse.
 */
package app.login

import app.dialog.DialogEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class LoginDialogResultHandler(
    private val continuation: Continuation<Boolean>
) : Function1<DialogEvent, Unit> {
    override fun invoke(event: DialogEvent) {
        continuation.resume((event as LoginDialogResponse).isLoggedIn)
    }
}
