/*
 * Runs one of three actions on a String, picked by mode: 0 sets the state to true, 1 stores the
 * string, and any other mode passes target and string to ConversationScreenKt.V.
 */
package privacysettings

import androidx.compose.runtime.MutableState
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt

class ConversationCallback(val target: Any?, val mode: Int) :
    Function1<String?, Any?>
{
    override fun invoke(s: String?): Any?
    {
        // The target's type must fit mode; a target that is not a MutableState fails its cast in
        // modes 0 and 1.
        return when (mode) {
            0 -> {
                (target as MutableState<Boolean?>).value = true
                Unit
            }
            1 -> {
                (target as MutableState<String?>).value = s
                Unit
            }
            else -> ConversationScreenKt.V(target as ConversationViewModel?, s)
        }
    }
}
