/*
 * Cross-fades between the drop-down and the form screen whenever showContentState changes, passing
 * the same states and callbacks to both.
 */
package app.galsavik

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.navigation.MisaDexDetailsParams as PhoneRegion

internal class CountrySelectionSheet(
    val showContentState: MutableState<Boolean>,
    val valueState: MutableState<String>,
    private val onRetry: () -> Unit,
    val allowCancel: Boolean,
    val region: PhoneRegion?,
    val onDismiss: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Crossfade(
            targetState = showContentState.value,
            content = { CountrySelectionContent(
                showContentState,
                valueState,
                onRetry,
                allowCancel,
                region,
                onDismiss
            )(it) }
        )
    }
}
