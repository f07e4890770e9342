/*
 * OnLoad calls sellIntent once when first composed. Recompositions do not repeat it because the
 * effect key is Unit.
 */
package app.beldavo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun OnLoad(sellIntent: () -> Unit) {
    LaunchedEffect(Unit) {
        sellIntent.invoke()
    }
}
