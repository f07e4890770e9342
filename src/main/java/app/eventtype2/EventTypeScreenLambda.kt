/*
 * Composable body that turns an EventTypeBody and the fragment into the arguments of
 * ActivityEventTypeScreen. It derives display values from the body and from the fragment's nav
 * args and view model. It then builds five click and refresh callbacks. Each callback is
 * remembered in its own replace group and rebuilt only when the fragment instance changes or the
 * slot is still empty. The callbacks close over the fragment, so they act on the fragment from the
 * latest composition.
 */
package app.eventtype2

import androidx.compose.runtime.Composer
import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment
import app.eventtype.EventTypeState
import app.event.alerts.ActivityEventTypeScreen

class EventTypeScreenLambda(
    private val `data`: EventTypeState.EventTypeBody,
    private val fragment: EventTypeFragment,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p0: Composer, p1: Int) {
        if ((p1 and 3) == 2 && p0.skipping) {
            p0.skipToGroupEnd()
        } else {
            val isOptionsMenuVisible = !`data`.isExpanded
            val title = `data`.title ?: ""
            // When the fragment was opened expanded, the screen gets a null sharing URL, whatever
            // the body holds.
            val sharingUrl = if (fragment.navArgs.isExpanded) null else `data`.sharingUrl
            val sellButtonVisible = `data`.sellButtonVisible
            // parameters stays null until the view model has an event.
            val parameters = fragment.viewModel.event?.let { EventTypeState.createOptionsMenuParameters(it) }

            // Each callback is kept across recompositions as long as the fragment instance stays the same.
            p0.startReplaceGroup(5004770)
            val backChanged = p0.changedInstance(fragment)
            var onBackClick = p0.rememberedValue()
            // Composer.Empty marks a slot with nothing remembered yet, as on the first
            // composition.
            if (backChanged || onBackClick === Composer.Empty) {
                onBackClick = Lm.FragmentActions(fragment, 2)
                p0.updateRememberedValue(onBackClick)
            }
            onBackClick as Function0<Unit>
            p0.endReplaceGroup()

            // Remembered slots are matched by position, so reordering or dropping one of these
            // groups would hand a callback the wrong stored value.
            p0.startReplaceGroup(5004770)
            val shareChanged = p0.changedInstance(fragment)
            var onShareClick = p0.rememberedValue()
            if (shareChanged || onShareClick === Composer.Empty) {
                onShareClick = Ur.FragmentActions(fragment, 2)
                p0.updateRememberedValue(onShareClick)
            }
            onShareClick as Function0<Unit>
            p0.endReplaceGroup()

            p0.startReplaceGroup(5004770)
            val sellChanged = p0.changedInstance(fragment)
            var onSellClick = p0.rememberedValue()
            if (sellChanged || onSellClick === Composer.Empty) {
                onSellClick = Xm.FragmentActions(fragment, 1)
                p0.updateRememberedValue(onSellClick)
            }
            onSellClick as Function0<Unit>
            p0.endReplaceGroup()

            p0.startReplaceGroup(5004770)
            val reportChanged = p0.changedInstance(fragment)
            var onReportClick = p0.rememberedValue()
            if (reportChanged || onReportClick === Composer.Empty) {
                onReportClick = Lm.FragmentEvents(fragment, 1)
                p0.updateRememberedValue(onReportClick)
            }
            onReportClick as Function0<Unit>
            p0.endReplaceGroup()

            p0.startReplaceGroup(5004770)
            val refreshChanged = p0.changedInstance(fragment)
            var onRefresh = p0.rememberedValue()
            if (refreshChanged || onRefresh === Composer.Empty) {
                // Refresh reloads the event type with the ids from the fragment's nav arguments.
                onRefresh = EventTypeStateRefresher(fragment)
                p0.updateRememberedValue(onRefresh)
            }
            onRefresh as Function0<Unit>
            p0.endReplaceGroup()

            ActivityEventTypeScreen(
                isOptionsMenuVisible,
                title,
                sharingUrl,
                sellButtonVisible,
                parameters,
                onBackClick,
                onShareClick,
                onSellClick,
                onReportClick,
                onRefresh,
                p0,
                0
            )
        }
    }
}
