/*
 * Lays out the ticket viewer as one vertically scrolling column: a header naming the current page,
 * a horizontal pager whose pages TicketPageContent draws, and a centred footer with a page
 * indicator and a position caption. Every callback and the view model pass unchanged to each page.
 * The pager state is the shared source of the current page for the header, indicator and caption.
 * Indicator taps feed back into that state through scrollToPageAction on the given coroutine
 * scope.
 */
package app.ticket

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.support.EventState
import com.dallaza.android.core.model.id.ID
import header.SectionHeader
import indicator.PageIndicator
import kotlinx.coroutines.CoroutineScope
import navigation.Navigator
import theme.LocalAppTypography

/**
 * Same inputs as TicketPageContent, plus the pager state and a coroutine scope that is used only
 * for scrolling started from the indicator.
 */
class TicketsViewerContent(
    val pagerState: PagerState,
    val tickets: List<TicketState>,
    val ticketActions: TicketsForActiveEventViewModel.UiState,
    val onSellClick: (ID) -> Unit,
    val onTransferClick: (ID) -> Unit,
    val activityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    val navigator: Navigator,
    val viewModel: TicketsForActiveEventViewModel,
    val onOrderSelected: (EventState) -> Unit,
    val onDetailsClick: (ID) -> Unit,
    val onEmptyRetry: () -> Unit,
    val onReload: () -> Unit,
    val onTicketRename: (ID, String) -> Unit,
    val onCodeEntered: (String) -> Unit,
    val onDismiss: () -> Unit,
    val scope: CoroutineScope
) {
    @Composable
    operator fun invoke() {
        // verticalScroll lets the header, pager and footer scroll together when the column is
        // taller than the screen.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
        ) {
            // currentPage counts from zero, so on the first page the format receives 1.
            SectionHeader(title = stringResource(2132019993, pagerState.currentPage + 1))
            // Top alignment makes pages of different heights start level. Each page builds a fresh
            // TicketPageContent and calls it with the page scope and the page index.
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(16.dp),
                pageSpacing = 10.dp,
                verticalAlignment = Alignment.Top
            ) { page ->
                TicketPageContent(
                    tickets,
                    ticketActions,
                    onSellClick,
                    onTransferClick,
                    activityLauncher,
                    navigator,
                    viewModel,
                    onOrderSelected,
                    onDetailsClick,
                    onEmptyRetry,
                    onReload,
                    onTicketRename,
                    onCodeEntered,
                    onDismiss
                )(this, page)
            }
            Column(
                modifier = Modifier.padding(top = 10.dp).fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The indicator takes its count from tickets.size, while the caption below uses
                // pagerState.pageCount. The two agree only while the pager has exactly
                // tickets.size pages.
                val pageCount = tickets.size
                val currentPage = pagerState.currentPage
                // Remembered on scope and pagerState so the indicator keeps the same click lambda.
                // A tap launches an animated scroll, and the header and caption follow as
                // currentPage updates.
                val onPageClick = remember(scope, pagerState) { scrollToPageAction(scope, pagerState) }
                PageIndicator(pageCount = pageCount, currentPage = currentPage, onPageClick = onPageClick)
                // With currentPage 2 and pageCount 5, for example, the string receives 3 and 5.
                Text(
                    text = stringResource(2132020021, pagerState.currentPage + 1, pagerState.pageCount),
                    modifier = Modifier.padding(top = 6.dp),
                    style = LocalAppTypography.current.caption
                )
            }
        }
    }
}
