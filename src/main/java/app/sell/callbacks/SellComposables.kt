/*
 * Holds two stored composable lambdas: a full-size box that centres a progress indicator, and
 * content that passes that box to OrganizerSection.
 */
package app.sell.callbacks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.braredor.OrganizerSection
import app.ui.progress.ProgressIndicator

object SellComposables {

    /**
     * Fills all available space so the indicator sits at the centre of whatever container hosts
     * it.
     */
    val boxComposable: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            ProgressIndicator()
        }
    }

    val contentComposable: @Composable () -> Unit = {
        OrganizerSection(boxComposable)
    }
}
