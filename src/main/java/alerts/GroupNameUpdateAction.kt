/*
 * Callback that takes the group's name at invoke time. It then launches a coroutine in the view
 * model scope that creates a GroupCallback with the name.
 */
package alerts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class GroupNameUpdateAction(
    private val viewModel: AlertsViewModel,
    private val group: AlertsViewModel.AlertGroup
) : () -> Unit {
    override fun invoke() {
        val groupName = group.name
        viewModel.viewModelScope.launch {
            GroupCallback(viewModel, groupName)
        }
    }
}
