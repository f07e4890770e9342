/*
 * Shows a primary-variant screen scaffold titled from the content state, with back wired to
 * onClick and opacity taken from the alpha state.
 */
package app.jalvavel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import app.dialog.ContentVariant
import app.dialog.ScreenScaffold

@Composable
fun CalteFenImageContent(
    imageSource: SearchViewModel.UiState.Content,
    onClick: () -> Unit,
    alpha: MutableState<Float>,
) {
    // The block is remembered once and reads alpha.value while drawing the layer, so alpha changes
    // update the opacity without recomposing this function.
    val layerBlock: GraphicsLayerScope.() -> Unit = remember {
        { this.alpha = alpha.value }
    }

    val modifier = Modifier.graphicsLayer(layerBlock)

    ScreenScaffold.screen(
        modifier = modifier,
        title = imageSource.title,
        onBack = onClick,
        variant = ContentVariant.PrimaryVariant
    )
}
