/*
 * Supplies composable lambdas for the venue search list: a message item that renders titledSection
 * with a string from resources, and a progress item.
 */
package newevent.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.TopAppBarSearchPreview
import app.eventdetail.titledSection

object SearchVenueMessageItems {
    val messageItemLambda: @Composable LazyItemScope.() -> Unit = {
        titledSection(
            message = stringResource(id = 2132019091)
        )
    }

    /**
     * Has no LazyItemScope receiver, so it can be used outside a lazy list item; it only renders
     * TopAppBarSearchPreview.
     */
    val progressItemLambda: @Composable () -> Unit = {
        TopAppBarSearchPreview()
    }
}
