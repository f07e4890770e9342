/*
 * Wraps a TicketState as lazy-list item content: the class is itself a composable (LazyItemScope)
 * -> Unit and draws an error-style banner with the resolved summary string and the description.
 */
package feature.sell.draftticket

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.banner.Banner
import app.ui.banner.BannerStyle

internal class ErrorItem(
    private val errorInfo: DraftTicketErrorDetailsViewModel.TicketState
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Banner(
            modifier = Modifier.padding(16.dp),
            stringResource(errorInfo.errorSummary),
            errorInfo.errorDescription,
            style = BannerStyle.Error
        )
    }
}
