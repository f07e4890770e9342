/*
 * Builds a one-argument callback from a target and a kind code. Kind 0 ignores its argument, moves
 * focus down through a FocusManager and returns Unit. Any other kind passes a
 * ConversationViewModel and the argument, cast as failed image-upload data, to z and returns z's
 * result.
 */
package app.checkout2

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.states.PendingMessage
import io.intercom.android.sdk.m5.conversation.ui.z

class ConversationCallback(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as FocusManager).moveFocus(FocusDirection.Down)
                // Unit is returned so that both branches produce a value for the Any? result.
                Unit
            }
            else -> z(
                target as ConversationViewModel,
                p1 as PendingMessage.FailedImageUploadData,
            )
        }
    }
}
