/*
 * Emits one tab per hub from the feed state, each in its own row, highlighting the hub whose list
 * index equals selectedHub. The tab is built once per hub as a lambda, so the badged and plain
 * branches show the same tab, and a badge is added only when the hub's count is positive.
 */
package home.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import app.constants.HomeViewModel.FeedState
import app.listing2.Hub
import theme.LocalSolarColorScheme
import theme.LocalSolarTypography

class EventListContent(
    private val state: FeedState,
    private val onEventClick: (Hub) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        state.hubs.forEach { hub ->
            val isSelected = state.selectedHub == state.hubs.indexOf(hub)
            // A null badge count becomes 0, which takes the plain branch below.
            val importListCount = hub.badgeCount ?: 0
            val basicTextContent: @Composable () -> Unit = {
                Tab(
                    selected = isSelected,
                    onClick = remember(onEventClick, hub) {
                        ResetAction(0, hub, onEventClick)
                    },
                    text = {
                        Text(
                            text = hub.title,
                            style = LocalSolarTypography.current.bodyEmphasised.copy(
                                color = if (isSelected) LocalSolarColorScheme.current.selectedText
                                else LocalSolarColorScheme.current.unselectedText
                            )
                        )
                    }
                )
            }

            // Each hub gets its own row; a badge is shown only when the hub has a positive count.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                if (importListCount > 0) {
                    BadgedBox(
                        badge = BadgedBoxContent(importListCount),
                        content = BadgedBoxSlotContent(basicTextContent)
                    )
                } else {
                    basicTextContent()
                }
            }
        }
    }
}
