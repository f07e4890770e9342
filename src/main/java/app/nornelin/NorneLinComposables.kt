/*
 * Holds one shared lazy-list item lambda that draws a 64 dp spacer as trailing padding under the
 * organizer list.
 */
package app.nornelin

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object NorneLinComposables {
    val placeholderContent: @Composable LazyItemScope.() -> Unit = { SpacerComposable(Modifier.size(64.dp)) }
}
