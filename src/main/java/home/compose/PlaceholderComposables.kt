/*
 * Holds one shared empty composable lambda for slots needing no content.
 */
package home.compose

import androidx.compose.runtime.Composable

object PlaceholderComposables {
    val emptyPlaceholderLambda: @Composable () -> Unit = {}
}
