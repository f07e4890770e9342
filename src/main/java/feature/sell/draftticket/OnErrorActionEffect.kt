/*
 * Launches produceState for the id in the view model's scope on its main dispatcher and returns
 * without waiting for it.
 */
package feature.sell.draftticket

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

internal suspend fun OnErrorActionEffect(
    viewModel: DraftTicketErrorDetailsViewModel,
    id: ID
) {
    viewModel.viewModelScope.launch(viewModel.dispatchers.main) {
        viewModel.produceState(id)
    }
}
