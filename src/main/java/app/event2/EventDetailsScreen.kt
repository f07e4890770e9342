/*
 * Composes the event details screen as one full-size LazyColumn whose rows come from
 * EventDetailsContent. Links for the options header are taken from the event, keeping each URL
 * only when URLUtil accepts it. Both the links and the content builder are remembered, so they are
 * rebuilt only when their inputs change.
 */
package app.event2

import android.webkit.URLUtil
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.autobuy3.AutoBuyEntryPoint
import app.event.alerts.EltaRioState
import app.eventtype.OptionsMenuParameters
import app.eventrouter.EventContentCallbacks
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType

@Composable
fun show(
    event: Event,
    tickets: List<EventType>,
    evleZa: EltaRioState,
    autoBuyExportedUi: AutoBuyEntryPoint,
    enabled: Boolean,
    callbacks: EventContentCallbacks
) {
    val scrollState = rememberLazyListState()
    // Keyed on event alone; a URL string without a recognised scheme prefix becomes null instead
    // of being passed on.
    val links = remember(event) {
        OptionsMenuParameters(
            event.trackingUrl?.takeIf { URLUtil.isValidUrl(it) },
            event.facebookPageUrl?.takeIf { URLUtil.isValidUrl(it) },
            true
        )
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = scrollState,
        content = remember(event, callbacks, links, evleZa, autoBuyExportedUi, enabled, tickets) {
            EventDetailsContent(
                event,
                tickets,
                callbacks,
                links,
                evleZa,
                autoBuyExportedUi,
                enabled
            )
        }
    )
}
