/*
 * View model for the transfer screenshot step. On creation it loads the draft on the IO dispatcher
 * and logs a screen view with the draft id. It also publishes a single upload component, whose
 * close and next actions surface as one-shot events. Observers of closeEvent and nextEvent act on
 * those events, and tabEvent is exposed for step changes.
 */
package app.upload2

import app.tracking2.TrackingSinks as Orwell
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import app.support.EventLiveData as LiveEvent
import app.ui.component.ComposableComponent as ScreenComponent
import app.factory.CoroutineDispatchers
import callbacks.DorsaVelViewModel as FlowStepViewModel
import kotlinx.coroutines.launch
import view.decor.FieldGroup
import app.sell.steps.Coordinator as UploadCoordinator
import app.sell.steps.DorsaVelStep as UploadStep
import screenshot.ScreenshotSheet as TransferScreenshotUploadScreen

public class TransferScreenshotViewModel(
    model: DorsaVelModel,
    coordinator: UploadCoordinator,
    orwell: Orwell,
    dispatchers: CoroutineDispatchers,
) : FlowStepViewModel(model) {
    public val coordinator: UploadCoordinator = coordinator

    public val analytics: Orwell = orwell

    public val scope: CoroutineDispatchers = dispatchers

    /**
     * This is assigned only inside the init coroutine. Reading it before that load finishes, or
     * after the load fails, throws.
     */
    public lateinit var draft: Draft

    public val closeEvent: LiveEvent<Unit> = LiveEvent()

    public val nextEvent: LiveEvent<Unit> = LiveEvent()

    public val tabEvent: LiveEvent<UploadStep> = LiveEvent()

    init {
        viewModelScope.launch(scope.io) {
            try {
                draft = model.getOrLoadDraft()
                analytics.screenTracker.log(setOf("rudder_screen"), "Sell transfer screenshot upload", mapOf("draftId" to draft.id))
            } catch (e: Exception) {
                // A failure in either loading or logging goes to the shared mutation error
                // handling instead of escaping the coroutine.
                handleMutationError(e)
            }
        }
        // This is posted at once, without waiting for the draft, so the screen can render while
        // loading goes on.
        components.postValue(
            FieldGroup.Leading(
                listOf(
                    ScreenComponent("UPLOAD") {
                        // Each lambda only posts a Unit event, so whoever observes the event
                        // decides the reaction.
                        TransferScreenshotUploadScreen(
                            Modifier.padding(16.dp),
                            { closeEvent.postEvent(Unit) },
                            { nextEvent.postEvent(Unit) },
                        )
                    },
                ),
            ),
        )
    }
}
