/*
 * Effect that, on each run, records one form-shown event on the new-event tracking sink for the
 * given step, always tagged with the MANUAL source type.
 */
package newevent.ui

import app.analytics.events.EventCreationService
import app.analytics.events.EventCreationService.AddEventStep
import kotlinx.coroutines.CoroutineScope
import app.tracking2.TrackingSinks

class NewEventFormSaveEffect(
    private val viewModel: TrackingSinks,
    private val source: AddEventStep
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EventCreationService.trackFormShown(viewModel.newEventTracking, source, EventCreationService.SourceType.MANUAL)
    }
}
