/*
 * Registers an activity-result launcher. When the launched activity returns RESULT_OK, it sends a
 * retry event to the view model, and it ignores any other result code.
 */
package app.tickets.root

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable

@Composable
private fun ResultHandler(viewModel: TicketsRootViewModel) {
    val launcher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
        ) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                viewModel.handleAction(TicketsEvent.Retry)
            }
        }
}
