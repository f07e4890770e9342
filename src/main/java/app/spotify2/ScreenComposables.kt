/*
 * Holds reusable composable slots. emptyContent wraps EmptyContent, which emits nothing, for
 * places that need a slot lambda but no UI. BackButtonContent shows a ghost button labelled
 * Action.
 */
package app.spotify2

import androidx.compose.runtime.Composable
import app.dialog.GhostButtonSample

internal object ScreenComposables {
    internal val emptyContent: @Composable () -> Unit = {
        EmptyContent()
    }

    internal object EmptyContent {
        @Composable
        operator fun invoke() = Unit
    }

    internal object BackButtonContent {
        @Composable
        operator fun invoke() {
            GhostButtonSample.ghostButton(text = "Action", onClick = {})
        }
    }

}
