package app.profile.nav

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Collects viewModel.events while the calling coroutine runs and shows each event through
 * snackbarHostState. The scope argument is not used.
 */
class SnackbarCollectorCoroutine(
    val viewModel: ProfilePageForOtherViewModel,
    val snackbarHostState: SnackbarHostState,
    val fallbackName: String,
    val userName: String,
) : suspend (CoroutineScope) -> Unit {

    // Shows a snackbar for every event the view model emits.
    class ResultCollector(
        val snackbarHostState: SnackbarHostState,
        val fallbackName: String,
        val userName: String,
    ) : Kw.g_2<ProfilePageForOtherViewModel.ProfileEvent> {
        override suspend fun emit(value: ProfilePageForOtherViewModel.ProfileEvent) {
            when (val event = value) {
                is ProfilePageForOtherViewModel.ProfileEvent.Named -> {
                    // A Named event with a null name shows fallbackName instead.
                    val message = event.name ?: fallbackName
                    // emit returns only once SnackbarHostState.b completes or resumes the continuation, so the
                    // next event waits.
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        SnackbarHostState.b(snackbarHostState, message, null, null, continuation, 14)
                    }
                }
                // Anonymous events always show userName, never fallbackName.
                ProfilePageForOtherViewModel.ProfileEvent.Anonymous ->
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        SnackbarHostState.b(snackbarHostState, userName, null, null, continuation, 14)
                    }
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.events
        val collector = ResultCollector(snackbarHostState, fallbackName, userName)
        flow.b.collect(collector)
    }
}
