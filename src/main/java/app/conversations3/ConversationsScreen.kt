/*
 * Builds the conversations screen as a scaffold. Its top bar shows the title and a back action
 * wired to onClose, and its body is a two-tab pager. Both tabs render the same pane over different
 * paged lists, active and archived. They share one click callback that receives a conversation ID.
 * The scaffold's inner padding is applied to the pager so the tabs sit below the top bar.
 */
package app.conversations3

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import app.dialog.ContentVariant
import app.dialog.ScreenScaffold
import elratix.TabSpec
import elratix.TabbedPager
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.conversations.R
import conversation.ConversationSummary

@Composable
internal fun ConversationsScreen(
    activeConversations: LazyPagingItems<ConversationSummary>,
    archivedConversations: LazyPagingItems<ConversationSummary>,
    onClose: () -> Unit,
    onConversationClicked: (ID) -> Unit
) {
    Scaffold(
        topBar = {
            ScreenScaffold.screen(
                title = stringResource(R.string.conversations_screen_title),
                onBack = onClose,
                variant = ContentVariant.SecondaryVariant
            )
        },
        content = { padding ->
            val tabs = listOf(
                TabSpec(stringResource(R.string.conversations_screen_active_title)) {
                    // The true flag marks this as the active tab, which picks the active
                    // empty-state title.
                    ConversationsPane(activeConversations, true, onConversationClicked)
                },
                TabSpec(stringResource(R.string.conversations_screen_archived_title)) {
                    // The false flag selects the archived empty-state title for this tab.
                    ConversationsPane(archivedConversations, false, onConversationClicked)
                }
            )

            TabbedPager(
                list = tabs,
                modifier = Modifier.padding(padding)
            )
        }
    )
}
