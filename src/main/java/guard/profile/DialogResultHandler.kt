package guard.profile

import dialogs.DialogEvent
import dialogs.DialogResultEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DialogResultHandler(
    private val continuation: Continuation<Boolean>,
) : (DialogEvent) -> Unit {

    override fun invoke(dialogEvent: DialogEvent) {
        // Any event that is not a confirmed DialogResultEvent resumes with false.
        val hasCreatedSocialProfile = (dialogEvent as? DialogResultEvent)?.confirmed == true
        continuation.resume(hasCreatedSocialProfile)
    }
}
