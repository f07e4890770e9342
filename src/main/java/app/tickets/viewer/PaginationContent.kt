/*
 * Lays out the ticket viewer body: a horizontal pager of ticket pages fills the space inside the
 * scaffold paddings, with a bar below it that shows dot indicators and a page counter. The pager,
 * the dots and the counter all read the same PagerState, so swiping and dot taps stay in step. A
 * dot tap launches a coroutine that jumps the pager to that page.
 */
package app.tickets.viewer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.logging.Logger2
import app.media2.DotIndicator
import app.tickets.viewer.TicketViewerViewModel.TicketViewerUiState as UiState
import theme.LocalSolarColors as LocalAppColors
import theme.LocalSolarTypography
import kotlinx.coroutines.launch

/**
 * Scaffold content: the ticket pager with the pagination indicator below it.
 */
class PaginationContent(
    private val pagerState: PagerState,
    private val uiState: UiState,
    private val pdfOpener: Logger2?
) {
    @Composable
    fun invoke(
        paddings: PaddingValues
    ) {
        val coroutineScope = rememberCoroutineScope()
        Column(modifier = Modifier.fillMaxSize().padding(paddings)) {

            // As the only weighted child of the column, the pager takes all the height left once
            // the indicator bar is measured. Each page renders through a fresh PagerPageContent.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(0.5f),
                pageContent = { page -> PagerPageContent(uiState, pdfOpener).invoke(this, page) }
            )

            Column(
                modifier = Modifier
                    .background(LocalAppColors.current.background)
                    .testTag("TicketViewerPaginationState")
                    .padding(top = 10.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The click handler is remembered per scope and pager state, so recompositions
                // keep the same lambda. The jump runs in the composition's scope, which is
                // cancelled when this content leaves.
                DotIndicator(
                    itemCount = uiState.pages.size,
                    selectedIndex = pagerState.currentPage,
                    onDotClick = remember(coroutineScope, pagerState) {
                        { index: Int -> coroutineScope.launch { ScrollToPageCoroutine(pagerState, index) } }
                    }
                )
                // Shows the one-based position: for example, currentPage 0 with 3 pages gives the
                // arguments 1 and 3.
                Text(
                    text = stringResource(R.string.tickets_viewer_content_text, pagerState.currentPage + 1, pagerState.pageCount),
                    modifier = Modifier.padding(top = 6.dp),
                    style = LocalSolarTypography.current.body
                )
            }
        }
    }
}
