/*
 * Applies the argument to kind in one of two ways, chosen by target, and returns Unit.
 */
package app.core

import androidx.compose.runtime.MutableState
import app.support.Event2 as Event

class StateUpdater(val kind: Any, val target: Int) : Function1<Any?, Any?> {
    override fun invoke(file: Any?): Any? {
        when (target) {
            // This is the error handler for ResultViewModel.subscribeWithErrorHandling. The error
            // is wrapped in an Event before loading is cleared.
            0 -> {
                val erorrHandler = kind as ResultViewModel
                val error = file as Throwable
                erorrHandler.errors().value = Event(error)
                erorrHandler.loading().value = false
                return Unit
            }
            else -> {
                // Any other target writes the string argument into the state.
                @Suppress("UNCHECKED_CAST")
                val localDropBackendPageVisited = kind as MutableState<String>
                localDropBackendPageVisited.value = file as String
                return Unit
            }
        }
    }
}
