/*
 * Runs a one-shot current-location request from Compose. It asks the view model for the location
 * on first composition, then reacts to each state the view model publishes. An available location
 * goes to onLocationAvailable under the localized nearby name. A missing permission opens the
 * system prompt, and disabled location shows a dialog.
 */
package app.compose.actions

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.R
import app.search.filter.Location as Location2
import app.tickets.root.TicketsTextDialog
import ui.button.ButtonProps

@Composable
fun NearbyLocationRequest(
  onLocationAvailable: (location: Location2) -> Unit,
  onDismiss: () -> Unit,
  onPermissionDenied: () -> Unit = {},
  viewModel: NearbyLocationRequestViewModel = hiltViewModel()
) {
    // Kept here rather than in the view model because the view model is reset right after a
    // denial.
    val permissionDeniedState = remember { mutableStateOf(false) }
    if (permissionDeniedState.value) {
        TicketsTextDialog(
            title = stringResource(R.string.nearby_location_permission_title),
            text = stringResource(R.string.nearby_location_permission_desc),
            buttonProps = ButtonProps(
                text = stringResource(R.string.nearby_location_permission_cta),
                onClick = {
                    permissionDeniedState.value = false
                    onDismiss()
                }
            ),
            onDismiss = {
                permissionDeniedState.value = false
                onDismiss()
            }
        )
    }

    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    val permissionsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val locationPermissionGranted = permissions.values.reduce { acc, next -> acc && next }
        if (locationPermissionGranted) {
            // Re-queries now that permission exists; the view model cancels any earlier collection
            // first.
            viewModel.getCurrentLocation()
        } else {
            // Shows the dialog above, notifies the caller and returns the view model to
            // NotRequested.
            permissionDeniedState.value = true
            onPermissionDenied()
            viewModel.reset()
        }
    }

    // Runs once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.getCurrentLocation()
    }

    // Read here because stringResource cannot be called inside the LaunchedEffect below.
    val nearbyName = stringResource(R.string.generic_nearby)

    when (val state = viewModel.state.collectAsState().value) {
        is NearbyLocationRequestViewModel.NearbyLocationState.NotRequested -> {
            // Nothing!
        }
        is NearbyLocationRequestViewModel.NearbyLocationState.Available -> {
            // Keyed on the location so the callback fires once per distinct location; the reset
            // then returns the state to NotRequested.
            LaunchedEffect(state.location) {
                onLocationAvailable(state.location.copy(name = nearbyName))
                viewModel.reset()
            }
        }

        is NearbyLocationRequestViewModel.NearbyLocationState.LocationPermissionNotGranted -> {
            // The grant or denial arrives in the launcher callback above.
            LaunchedEffect(Unit) {
                permissionsLauncher.launch(locationPermissions)
            }
        }

        is NearbyLocationRequestViewModel.NearbyLocationState.LocationDisabled -> {
            // Reuses the permission text and button with another title; both closing paths reset
            // before notifying the caller.
            TicketsTextDialog(
                title = stringResource(R.string.nearby_location_disabled_title),
                text = stringResource(R.string.nearby_location_permission_desc),
                buttonProps = ButtonProps(
                    text = stringResource(R.string.nearby_location_permission_cta),
                    onClick = {
                        viewModel.reset()
                        onDismiss()
                    }
                ),
                onDismiss = {
                    viewModel.reset()
                    onDismiss()
                }
            )
        }
    }
}
