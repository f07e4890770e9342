/*
 * Defines two lazy-list item lambdas with identical bodies; each emits an empty square spacer 8 dp
 * wide and 8 dp tall and draws nothing else.
 */
package app.norvenia

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer as SpacerComposable

internal val firstSpacerItem: @Composable LazyItemScope.() -> Unit = {
    SpacerComposable(Modifier.size(8.dp))
}

internal val secondSpacerItem: @Composable LazyItemScope.() -> Unit = {
    SpacerComposable(Modifier.size(8.dp))
}
