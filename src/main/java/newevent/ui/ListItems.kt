/*
 * Holds one reusable lazy-list item that places a SpacerComposable whose modifier is built by
 * Modifier.n with 48 dp.
 */
package newevent.ui

import androidx.compose.foundation.layout.n
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.SpacerComposable

object ListItems {
    val listSpacerItemLambda: @Composable LazyItemScope.() -> Unit = {
        SpacerComposable(Modifier.n(48.dp))
    }
}
