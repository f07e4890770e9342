/*
 * Builds the bottom sheet shown for an existing event. It creates two remembered handlers and
 * passes them to ExistingEventBottomSheet, together with evenSink, the current step, the loading
 * flag and a sheet-action callback.
 */
package app.newevent.url

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.addevent.AddEventFlow.AddEventStep
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ColumnScope.UrlBottomSheetContent(
    evenSink: TrackingSinks,
    existingEvent: Event?,
    drawerValue: AddEventStep,
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    onManualFormRedirect: (ID) -> Unit,
    onSubmit: (Boolean, String, OffsetDateTime) -> Unit,
    onDismissed: () -> Unit,
    loading: Boolean,
    viewModel: NewEventByUrlViewModel,
) {
    // The remember keys are exactly the four values the handler captures. A new handler is built
    // only when one of them changes, so the handler never keeps an outdated sheet state, scope or
    // callback.
    val onRedirectWhenSelectionSheetVisible =
        remember(coroutineScope, sheetState, onManualFormRedirect, onDismissed) {
            EventSelectedHandler(sheetState, coroutineScope, onManualFormRedirect, onDismissed)
        }
    // Keyed likewise on the four values LoadEventDetailsAction receives, existingEvent included,
    // so a different event gives a new action.
    val onRedirectWhenInSelectionStep =
        remember(coroutineScope, sheetState, onSubmit, existingEvent) {
            LoadEventDetailsAction(coroutineScope, onSubmit, existingEvent, sheetState)
        }
    // Each sheet action is forwarded unchanged to viewModel.onSheetAction.
    ExistingEventBottomSheet(
        evenSink,
        existingEvent,
        drawerValue,
        onRedirectWhenSelectionSheetVisible,
        onRedirectWhenInSelectionStep,
        loading,
    ) { viewModel.onSheetAction(it) }
}
