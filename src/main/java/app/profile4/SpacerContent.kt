/*
 * Lazy-list item that adds a blank 24dp by 24dp block through SpacerComposable.
 */
package app.profile4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SpacerContent {
    @Composable
    operator fun LazyItemScope.invoke() {
        SpacerComposable(modifier = Modifier.size(24.dp))
    }
}
