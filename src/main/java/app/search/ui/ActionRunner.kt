/*
 * Runs one of three click behaviours picked by the integer kind. Kind 0 passes a
 * TerminalCoordinatorPipeline's value to a String callback. Kind 1 hands the current text of a
 * MutableState<String> to NewEventCreationStrategySelected.create. Any other kind calls accept on
 * a NewsArticleCardActionTest and then the given function.
 */
package app.search.ui

import androidx.compose.runtime.MutableState
import app.browse.content.TerminalCoordinatorPipeline
import app.newevent.url.NewEventCreationStrategySelected
import app.sell.ticketdetection.NewsArticleCardActionTest

// Shared click handler; kind selects how first and second are interpreted.
class ActionRunner(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : () -> Unit {
    override fun invoke() {
        // The casts happen at click time, so if first and second don't match kind, a
        // ClassCastException is thrown only when the action is invoked, not when it is built.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val typedFirst =
                        first as (String) -> Unit
                val typedSecond = second as TerminalCoordinatorPipeline
                typedFirst(typedSecond.value)
            }
            1 -> {
                val typedFirst =
                        first as NewEventCreationStrategySelected
                @Suppress("UNCHECKED_CAST") val typedSecond =
                        second as MutableState<String>
                // The state is read on each click, so create gets the text as it is at that
                // moment, not as it was when the runner was made.
                val input = typedSecond.value
                typedFirst.create(input)
            }
            else -> {
                val typedFirst =
                        first as NewsArticleCardActionTest
                @Suppress("UNCHECKED_CAST") val typedSecond =
                        second as Function0<Unit>
                // accept always runs before the second function.
                typedFirst.accept()
                typedSecond.invoke()
            }
        }
    }
}
