/*
 * Turns the first dialog event into a Boolean and resumes the waiting coroutine with it exactly
 * once.
 */
package guard.profile

import app.dialog.DialogEvent
import app.dialog.DialogResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DialogResultHandler(
    private val continuation: Continuation<Boolean>,
) : (DialogEvent) -> Unit {

    override fun invoke(dialogEvent: DialogEvent) {
        // Only a DialogResult with the POSITIVE button gives true; any other event type or button
        // gives false.
        val hasCreatedSocialProfile = (dialogEvent as? DialogResult)?.button == DialogResult.DialogButton.POSITIVE
        continuation.resume(hasCreatedSocialProfile)
    }
}
