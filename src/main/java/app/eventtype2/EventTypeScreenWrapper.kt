/*
 * Composable that wraps the event type screen body in AppTheme. It passes a remembered composable
 * lambda built from the body data and fragment, and skips when nothing changed and skipping is
 * allowed.
 */
package app.eventtype2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment
import app.eventtype.EventTypeState
import app.braredor.AppTheme

class EventTypeScreenWrapper(
    private val `data`: EventTypeState.EventTypeBody,
    private val fragment: EventTypeFragment,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p0: Composer, p1: Int) {
        if ((p1 and 3) == 2 && p0.skipping) {
            p0.skipToGroupEnd()
        } else {
            AppTheme(rememberComposableLambda(-909011206, true, EventTypeScreenLambda(`data`, fragment), p0), p0, 6)
        }
    }
}
