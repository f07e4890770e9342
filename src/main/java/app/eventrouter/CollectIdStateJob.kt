/*
 * Mirrors each eltaRioRequestFlow value into idState, so Compose readers of that state recompose
 * with the latest ID, which may be null.
 */
package app.eventrouter

import com.dallaza.android.core.model.id.ID
import androidx.compose.runtime.MutableState

internal object CollectIdStateJob {
    suspend operator fun invoke(viewModel: EventRouterViewModel, idState: MutableState<ID?>) = viewModel.eltaRioRequestFlow.collect {
        idState.value = it
    }
}
