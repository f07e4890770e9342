/*
 * Suspend-typed wrapper that starts the organizer page load in the view model's own scope.
 */
package app.nornelin

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

class OrganizerEntityPageLaunch(
    private val viewModel: OrganizerEntityViewModel,
    private val organizerBrandId: ID
) : suspend () -> Unit {
    /**
     * The launched job runs in viewModel.analytics.main and outlives this call, so invoke returns
     * before StartCoroutine finishes, and the work is cancelled with viewModelScope.
     */
    override suspend fun invoke() {
        viewModel.viewModelScope.launch(viewModel.analytics.main) {
            StartCoroutine(viewModel, organizerBrandId).invoke()
        }
    }
}
