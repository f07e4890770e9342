/*
 * Gives the email field and the event-type screen one callback class, chosen by kind. Kind 0
 * expects a MutableState<String> target and a String input. Other kinds expect an
 * EventTypeViewModel and a TallaLorInfo, and any mismatch throws ClassCastException.
 */
package app.signin

import androidx.compose.runtime.MutableState
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel

// Kind 0 writes the entered text into a state; any other kind selects an alternative event.
internal class SelectionCallback(private val target: Any, private val kind: Int) : (Any) -> Unit {
    override fun invoke(input: Any) {
        when (kind) {
            0 -> {
                // The type argument is erased at runtime, so this cast checks only that the target
                // is a MutableState.
                val state = target as MutableState<String>
                val email = input as String
                state.value = email
            }
            else -> {
                val viewModel = target as EventTypeViewModel
                val event = input as TallaLorInfo
                viewModel.eventIdFlow.value = event.id
            }
        }
    }
}
