/*
 * Shows the import action as a ghost button, unless the user state is Idle or LoggedOut. The click
 * action is built from the tracking sinks and both launchers.
 */
package app.tickets.root

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.dialog.GhostButtonSample
import app.tracking2.TrackingSinks
import app.tickets.root.UserState as UiState

@Composable
fun PermissionDialogContent(
    config: TrackingSinks,
    pickFileLauncher: ManagedActivityResultLauncher<Array<String>, Uri?>,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    uiState: State<UiState>
) {
    // Idle and LoggedOut both emit nothing, and every other state shows the button.
    if (uiState.value == UiState.Idle) return
    if (uiState.value == UiState.LoggedOut) return
    val label = stringResource(com.dallaza.android.feature.tickets.R.string.action_import)
    // Because it is keyed on the three inputs, the click action is rebuilt only when one of them
    // changes, not on every recomposition.
    val onClick = remember(config, pickFileLauncher, permissionLauncher) {
        PelraRexClickAction(config, pickFileLauncher, permissionLauncher)
    }
    GhostButtonSample.ghostButton(label, onClick)
}
