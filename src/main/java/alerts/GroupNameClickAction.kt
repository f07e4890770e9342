/*
 * Click callback that reads the group's name when clicked. It then launches a view model scope
 * coroutine that creates a GroupCallback for that name.
 */
package alerts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class GroupNameClickAction(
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
