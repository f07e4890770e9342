package sell.flow.impl

import apollo.fragment.DraftResponse

/**
 * The draft-response check under the name most draft calls use; the top-level checkForErrors in
 * DraftResponseChecker.kt does the work.
 */
object DraftErrorChecker {
    fun checkForErrors(response: DraftResponse?) = sell.flow.impl.checkForErrors(response)
}

/** The same check called on the response itself. */
fun DraftResponse?.checkForErrors() = checkForErrors(this)
