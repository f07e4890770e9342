/*
 * Holds the single header item that tops the ticket issuance method list.
 */
package app.sell.flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.eventdetail.titledSection

object PreSelectionHeader {

    /**
     * One lambda instance is created with the object and reused for every list build. It emits a
     * titled section with the selection title.
     */
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        titledSection(
            title = stringResource(R.string.select_ticket_issuance_method_title),
        )
    }
}
