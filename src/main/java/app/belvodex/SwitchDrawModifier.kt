/*
 * One callable does two unrelated jobs, picked by variant. In each branch the target and the
 * argument are cast to the types that branch expects, so a mismatched pairing fails with
 * ClassCastException when it is invoked.
 */
package app.belvodex

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.lifecycle.viewModelScope
import app.cityentity.ChangeEventsSortingContinuation
import app.cityentity.VenueViewModel
import app.eventtickets.EventSorting
import kotlinx.coroutines.launch

/**
 * Shared function object: [variant] 0 draws the content with a brush overlay,
 * any other value applies the chosen [EventSorting] to a [VenueViewModel].
 */
class SwitchDrawModifier(
    private val target: Any,
    private val variant: Int,
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val brush = target as Brush
                val scope = value as ContentDrawScope
                scope.drawContent()
                scope.drawRect(brush, blendMode = BlendMode.SrcAtop)
            }
            else -> {
                val viewModel = target as VenueViewModel
                val sorting = value as EventSorting
                // Sorting is applied only while the view model holds a JobState; in any other
                // state the call does nothing.
                val state = viewModel.mutableState.value as? VenueViewModel.State.JobState
                if (state != null) {
                    // The sort change runs on the view model's io dispatcher, and viewModelScope
                    // cancels it when the view model is cleared.
                    viewModel.viewModelScope.launch(
                        viewModel.dispatchers.io,
                        block = ChangeEventsSortingContinuation(viewModel, state, sorting, null),
                    )
                }
            }
        }
    }
}
