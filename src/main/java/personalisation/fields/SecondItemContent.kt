/*
 * Holds a single shared lazy-list item lambda that draws one divider.
 */
package personalisation.fields

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.eventdetail.divider

object SecondItemContent {
    val SecondItemLambda: @Composable LazyItemScope.() -> Unit  = { divider() }
}
