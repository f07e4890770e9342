/*
 * Holds a shared image error slot that renders nothing.
 */
package app.ui.tallalor

import androidx.compose.runtime.Composable
import app.image.ImageState

object TileComposables {
    val tileLambda: @Composable (ImageState.Failure) -> Unit = {}
}
