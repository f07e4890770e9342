/*
 * Collects the view model's event flow and turns each event into a snackbar on the shared host
 * state. Each message suspends until F7_2.b resumes its continuation, so events are shown one at a
 * time in emission order.
 */
package app.profile.nav

import G0.F7_2
import Hw.J_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SnackbarCollectorCoroutine(
    val viewModel: ProfilePageForOtherViewModel,
    val snackbarHostState: F7_2,
    val fallbackName: String,
    val userName: String,
) : suspend (J_2) -> Unit {

    // Shows a snackbar for every event the view model emits.
    class ResultCollector(
        val snackbarHostState: F7_2,
        val fallbackName: String,
        val userName: String,
    ) : Kw.g_2<ProfilePageForOtherViewModel.ProfileEvent> {
        override suspend fun emit(value: ProfilePageForOtherViewModel.ProfileEvent) {
            when (val event = value) {
                is ProfilePageForOtherViewModel.ProfileEvent.Named -> {
                    // A Named event whose name is null falls back to fallbackName; a non-null name
                    // is shown as given.
                    val message = event.name ?: fallbackName
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        F7_2.b(snackbarHostState, message, null, null, continuation, 14)
                    }
                }
                // An Anonymous event carries no name, so it always shows userName instead.
                ProfilePageForOtherViewModel.ProfileEvent.Anonymous ->
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        F7_2.b(snackbarHostState, userName, null, null, continuation, 14)
                    }
            }
        }
    }

    override suspend fun invoke(scope: J_2) {
        val flow = viewModel.events
        val collector = ResultCollector(snackbarHostState, fallbackName, userName)
        // Collection runs on flow.b, and invoke does not return until that collection ends.
        flow.b.collect(collector)
    }
}
