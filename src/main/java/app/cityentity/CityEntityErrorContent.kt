/*
 * Shows a screen scaffold with an empty title while the city state is Uninitialised or Failed,
 * with its back action wired to onRetry; any other state renders nothing here.
 */
package app.cityentity

import androidx.compose.runtime.Composable
import app.city.entity.CityEntityViewModel.CityEntityState
import app.dialog.ScreenScaffold

@Composable
fun CityEntityErrorContent(
    state: CityEntityState,
    onRetry: () -> Unit,
) {
    val shouldShowError = state is CityEntityState.Uninitialised || state is CityEntityState.Failed
    if (shouldShowError) {
        ScreenScaffold.screen(title = "", onBackClick = onRetry)
    }
}
