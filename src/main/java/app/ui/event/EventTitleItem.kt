/*
 * Renders the event header as a lazy list item, with the event title and no subtitle. It forwards
 * the share, info, settings, back and event type actions from the callbacks bundle, along with the
 * options menu listener.
 */
package app.ui.event

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.eventdetail.EventTitleStyle
import com.dallaza.android.core.model.event.Event

class EventTitleItem(
    val event: Event,
    val listener: EventTypeViewModel.OptionsMenuParameters,
    val callbacks: EventContentCallbacks,
) : Function3<LazyItemScope, Composer?, Int, Unit> {

    @Composable
    override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int) {
        if ((changed and 17) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = event.title
            // Navigation is always shown, and editing is allowed for every status except EXPIRED.
            EventTitleStyle(
                showNavigation = true,
                title = title,
                subtitle = null,
                canEdit = event.status != EventStatus.EXPIRED,
                listener = listener,
                onShare = callbacks.onShare,
                onOpenEventInfo = callbacks.onOpenEventInfo,
                onOpenSettings = callbacks.onOpenSettings,
                onBack = callbacks.onBack,
                onOpenEventType = callbacks.onOpenEventType,
            )
        }
    }

}
