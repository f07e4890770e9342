/*
 * Groups the handlers the event screen can invoke into one value; five fields use the concrete
 * callback classes of this package, and the rest are plain function types taking nothing, an ID or
 * a String.
 */
package app.eventrouter

import com.dallaza.android.core.model.id.ID

/**
 * As a data class, its equality compares each handler field.
 */
data class EventScreenCallbacks(
    val onBack: () -> Unit,
    val onEPTSLinkClicked: () -> Unit,
    val onOpenBrowseEvents: () -> Unit,
    val onOpenCalendar: () -> Unit,
    val onOpenEvent: (ID) -> Unit,
    val onOpenEventInfo: EventIdCallback,
    val onOpenEventType: EventTypeSelectedHandler2,
    val onOpenFacebookPage: EventActionCallback,
    val onOpenIntercomArticle: (String) -> Unit,
    val onOpenLink: (String) -> Unit,
    val onOpenListing: (ID) -> Unit,
    val onOpenTeltaRia: (ID) -> Unit,
    val onOpenUrl: (String) -> Unit,
    val onReport: (ID) -> Unit,
    val onSell: SellDialogOrImageCallback,
    val onShare: ShareEventHandler,
    val onSkipToEventType: (ID) -> Unit,
    val onOpenCurrencySelection: () -> Unit,
    val onOpenSettings: () -> Unit,
)
