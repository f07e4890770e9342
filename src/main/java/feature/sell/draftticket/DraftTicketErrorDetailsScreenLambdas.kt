/*
 * Keeps one divider row lambda in an object, so every use shares the same instance.
 */
package feature.sell.draftticket

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.HorizontalDivider

object DraftTicketErrorDetailsScreenLambdas {
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider()
    }
}
