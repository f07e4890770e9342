/*
 * A function object that fills a lazy list with the URL-created event screen. The items run in
 * order: a header, the event details, a primary action, then secondary actions, separated by
 * spacers from NewEventByUrlComposables. It only holds the event, the tracking values and the
 * callbacks it was built with, and forwards them to the item composables.
 */
package app.newevent.url

import androidx.compose.foundation.lazy.LazyListScope
import com.dallaza.android.core.model.event.Event
import app.tracking2.TrackingSinks
import app.analytics.events.EventCreationService

class LazyColumnContent(
    private val event: Event,
    private val config: TrackingSinks,
    private val trackingParams: EventCreationService.AddEventStep,
    private val enabled: Boolean,
    private val onEventAction: (Any?) -> Unit,
    private val onEditClick: (Any?) -> Unit,
    private val onDismiss: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Items carry no keys, so the list identifies them by position. Reordering these calls changes
     * both the on-screen order and item identity.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            // Shared lambdas from the object are the same instances on every invoke. The items
            // that capture the event and callbacks are new lambdas each time.
            item(content = NewEventByUrlComposables.headerText)
            item(content = { EventDetailsItem(event = event) })
            item(content = NewEventByUrlComposables.spacer16ItemB)
            // enabled reaches only the primary button. The secondary item gets the edit and
            // dismiss callbacks instead.
            item(content = {
                PrimaryButtonItem(
                    config = config,
                    trackingParams = trackingParams,
                    event = event,
                    enabled = enabled,
                    onEventAction = onEventAction
                )
            })
            item(content = NewEventByUrlComposables.spacer16ItemA)
            item(content = {
                SecondaryButtonItem(
                    config = config,
                    trackingParams = trackingParams,
                    event = event,
                    onEditClick = onEditClick,
                    onDismiss = onDismiss
                )
            })
            item(content = NewEventByUrlComposables.spacer48Item)
        }
    }
}
