/*
 * Renders the tickets screen for an active event inside the given padding. It first emits the
 * event content, then a pull-to-refresh scaffold whose body is the ticket viewer. Constructor
 * values are only passed along, and innerPadding is the one input checked when deciding whether to
 * skip.
 */
package app.ticket

import F.h0_2
import G0.F7_2
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import app.support.EventState
import app.media2.MediaScaffold
import ui.sell.DorsaVelLauncher
import app.navigation.ActiveEventStrings
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.CoroutineScope

internal class ActiveEventScreenContent(
    private val viewModel: TicketsForActiveEventViewModel,
    private val listState: PagerState,
    private val tickets: List<TicketItem>,
    private val resources: ActiveEventStrings,
    private val navigator: DorsaVelLauncher,
    private val onEventSelected: (EventState.EventStateCanceled) -> Unit,
    private val theme: F7_2,
    private val onMessage: (String) -> Unit,
    private val onRefresh: () -> Unit,
    private val loadingState: TicketsForActiveEventViewModel.UiState,
    private val onTicketClick: (ID) -> Unit,
    private val onTicketShare: (ID) -> Unit,
    private val shareLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val scaffoldState: h0_2,
    private val onTicketSell: (ID) -> Unit,
    private val onShareAction: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onTicketLinkClick: (ID, String) -> Unit,
    private val onUrlClick: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val scope: CoroutineScope,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        // Bits 0x6 of changed describe innerPadding. When both bits are clear its state is
        // unknown, so the composer is asked and the code sets 0x4 if the padding changed or 0x2 if
        // it is the same.
        val changed1 = if ((changed and 0x6) == 0) {
            changed or if (composer.changed(innerPadding)) 0x4 else 0x2
        } else {
            changed
        }
        // Skip when the padding is unchanged and the composer allows skipping.
        if ((changed1 and 0x13) == 0x12 && composer.skipping) {
            // For example, changed 0x10 with unchanged padding gives 0x12, so the body can be
            // skipped. Changed 0 gives 0x2, which never matches, so the body runs.
            composer.skipToGroupEnd()
        } else {
            // The event content is emitted before the scaffold and does not depend on the padding.
            ActiveEventContent(viewModel, listState, tickets, resources, navigator, onEventSelected, theme, onMessage, onRefresh, composer, 0x180000)
            // fillMaxSize comes before padding, so the content fills the space and is then inset
            // by innerPadding.
            val modifier: Modifier = Modifier.fillMaxSize(1.0f).padding(innerPadding)
            val isRefreshing = loadingState.isRefreshing
            // Remembered refresh callback, recreated when the view model instance changes.
            composer.startReplaceGroup(5004770)
            val invalid = composer.changedInstance(viewModel)
            var cached = composer.rememberedValue()
            // Empty marks the first composition, when nothing is stored yet. The changedInstance
            // check makes a new lambda, so refresh is called on the current view model.
            if (invalid || cached === Composer.Empty) {
                cached = { viewModel.refresh() }
                composer.updateRememberedValue(cached)
            }
            @Suppress("UNCHECKED_CAST")
            val onPullRefresh = cached as () -> Unit
            // This must stay paired with startReplaceGroup so the remembered slot is read from the
            // same group each time.
            composer.endReplaceGroup()
            // The scaffold gets the sized modifier, the refreshing flag from loadingState and the
            // remembered refresh callback. Its body is TicketsViewerContent wrapped in a
            // composableLambda with a fixed key.
            MediaScaffold(
                modifier,
                isRefreshing,
                onPullRefresh,
                null,
                composableLambda(
                    composer,
                    -1467997543,
                    true,
                    TicketsViewerContent(listState, tickets, loadingState, onTicketClick, onTicketShare, shareLauncher, scaffoldState, viewModel, onEventSelected, onTicketSell, onShareAction, onDismiss, onTicketLinkClick, onUrlClick, onRetry, scope)
                ),
                composer,
                0x6000,
                0x8
            )
        }
    }
}
