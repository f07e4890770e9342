/*
 * Builds the tickets top app bar with the localized title, the primary-variant theme and the
 * import button from PermissionDialogContent as its content. The tracking sinks, both launchers
 * and the user state pass straight through to that button.
 */
package app.tickets.root

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.appbar.TopAppBarWithTitle
import app.dialog.ContentVariant
import app.tracking2.TrackingSinks
import app.tickets.root.UserState as UiState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TicketsRootScaffold(
    snackbarHost: TopAppBarScrollBehavior,
    config: TrackingSinks,
    pickFileLauncher: ManagedActivityResultLauncher<Array<String>, Uri?>,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    uiState: State<UiState>
) {
    val title = stringResource(com.dallaza.android.feature.tickets.R.string.title_tickets)
    // The bar gets snackbarHost, which holds a TopAppBarScrollBehavior, as its state. No snackbar
    // is involved in this composable.
    TopAppBarWithTitle(
        Modifier,
        title = title,
        content = {
            PermissionDialogContent(
                config,
                pickFileLauncher,
                permissionLauncher,
                uiState
            )
        },
        theme = ContentVariant.PrimaryVariant,
        state = snackbarHost
    )
}
