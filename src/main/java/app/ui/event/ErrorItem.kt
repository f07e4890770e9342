/*
 * Renders the error state of the date listings as a lazy list item, showing the failure cause and
 * a button that retries. The retry calls viewModel.start again with the event id, date, event,
 * resale info and ticket ids captured when the item was built.
 */
package app.ui.event

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

class ErrorItem(
    val state: EventDateListingsViewModel.UiState,
    val viewModel: EventDateListingsViewModel,
    val eventId: ID,
    val date: OffsetDateTime,
    val event: Event,
    val resaleInfo: CategorizedTicketTypes,
    val ticketIds: List<ID>,
) : Function3<LazyItemScope, Composer?, Int, Unit> {

    @Composable
    override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int) {
        // The body is skipped only when changed masked by 17 equals 16 and the composer is
        // skipping. For example, changed 16 gives 16 and may skip, while changed 17 gives 17 and
        // always renders.
        if ((changed and 17) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // state must be UiState.Error here, or the cast throws ClassCastException.
            ErrorState(
                modifier = Modifier.fillMaxSize(),
                exception = (state as EventDateListingsViewModel.UiState.Error).cause,
                title = stringResource(R.string.error_title),
                cta = ButtonActions.Primary(
                    ButtonProps(
                        text = stringResource(R.string.error_message),
                        onClick = remember(viewModel, eventId, date, event, resaleInfo, ticketIds) {
                            {
                                // The retry lambda is remembered on all six values, so a new
                                // closure is built only when one of them changes.
                                viewModel.start(
                                    eventId,
                                    date,
                                    event,
                                    resaleInfo,
                                    ticketIds,
                                )
                            }
                        },
                    ),
                ),
            )
        }
    }


}
