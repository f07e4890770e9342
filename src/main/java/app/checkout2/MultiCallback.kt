/*
 * Builds a one-argument callback from a target and a kind code. Kind 0 clears focus, kind 1 posts
 * an error event to an event-type view model, and any other kind writes a Boolean into a
 * MutableState.
 */
package app.checkout2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.eventtype.BaseEventTypeViewModel as EventTypeViewModel
import app.support.Event2

class MultiCallback(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Focus is cleared without forcing it, and p1 is not used.
            0 -> (target as FocusManager).clearFocus(false)
            // p1 must be an Event2 holding a Throwable.
            1 -> (target as EventTypeViewModel).errors.postValue(p1 as Event2<Throwable>)
            else -> (target as MutableState<Boolean>).value = p1 as Boolean
        }
    }
}
