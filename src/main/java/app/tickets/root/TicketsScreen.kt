/*
 * Shows a tab row above a horizontal pager, with one page for each TicketsTab entry. The pager
 * state is the single source of truth. The selected tab is derived from its current page, and
 * tapping a tab scrolls the pager instead of setting a separate index. Page content comes from the
 * upcoming-events and past-events screens, which receive the click, error and navigation callbacks
 * passed in here.
 */
package app.tickets.root

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tallalor.TicketsFromPastEventsScreen as PastEventsScreen
import com.dallaza.android.core.model.id.ID
import theme.LocalSolarColors as LocalSolarColorScheme
import theme.LocalSolarTypography
import kotlinx.coroutines.launch

/**
 * The opt-in covers the foundation pager APIs used below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TicketsScreen(
    onImportedFileClick: (fileId: ID) -> Unit,
    onOwnedTicketGroupClick: (id: ID) -> Unit,
    onPastEventClick: (id: ID) -> Unit,
    showErrorSnackbar: (e: Exception) -> Unit,
    onNavigateHome: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Tab clicks need this scope because scrolling the pager is a suspend call that can't run
        // directly in an onClick.
        val scope = rememberCoroutineScope()
        // The page count follows TicketsTab.entries, so adding a tab adds a page, and the when
        // below must then handle it.
        val pagerState = rememberPagerState { TicketsTab.entries.size }
        // derivedStateOf makes readers recompose only when currentPage changes, not on every
        // scroll offset change while swiping.
        val selectedTab by remember { derivedStateOf { pagerState.currentPage } }

        // Tabs are built in enum order, the same order the pager uses for its pages, so a tab's
        // index is also its page index.
        TabRow(
            selectedTabIndex = selectedTab,
            tabs = {
                for ((index, tab) in TicketsTab.values().withIndex()) {
                    // Decides the label colour, selected or unselected text, for this tab.
                    val isSelected = selectedTab == index
                    // The click jumps to the page at once, and selectedTab then follows from the
                    // new currentPage.
                    Tab(
                        selected = isSelected,
                        onClick = { scope.launch { scrollToPageSuspend(pagerState, index) } },
                        enabled = true,
                        text = {
                            Text(
                                text = stringResource(tab.labelRes),
                                style = LocalSolarTypography.current.smallBodyEmphasised.copy(
                                    color = if (isSelected)
                                        LocalSolarColorScheme.current.selectedText
                                    else
                                        LocalSolarColorScheme.current.unselectedText
                                ),
                            )
                        },
                    )
                }
            }
        )

        // weight(1f) gives the pager the column height left over after the tab row.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
        ) { page ->
            when (TicketsTab.entries[page]) {
                // The upcoming tickets page, named in full beside this file's own TicketsScreen.
                TicketsTab.Tickets -> app.tickets.ui.UpcomingEventsScreen(
                    onImportedFileClick = onImportedFileClick,
                    onOwnedTicketGroupClick = onOwnedTicketGroupClick,
                    showErrorSnackbar = showErrorSnackbar,
                    onNavigateHome = onNavigateHome,
                )

                // The past-events page takes only the past-event click callback.
                TicketsTab.PastEvents -> PastEventsScreen(onPastEventClick)
            }
        }
    }
}
