/*
 * Plain, non-suspending entry point that starts the organizer page load and returns at once.
 */
package app.nornelin

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

class StartAction(
    private val viewModel: OrganizerEntityViewModel,
    private val organizerBrandId: ID
) : () -> Unit {
    /**
     * Does the same launch as OrganizerEntityPageLaunch but can be called from non-suspending
     * code; StartCoroutine runs in viewModelScope on viewModel.analytics.main.
     */
    override fun invoke() {
        viewModel.viewModelScope.launch(viewModel.analytics.main) {
            StartCoroutine(viewModel, organizerBrandId).invoke()
        }
    }
}
