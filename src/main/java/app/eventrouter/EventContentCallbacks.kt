/*
 * Groups the event content's user actions into one data class, so the screen takes a single value
 * instead of many separate handlers. onOpenLink and onOpenUrl have the same type,
 * UrlCallbackAdapter, imported under two aliases. onChangeRsvpStatus is the only nullable
 * callback, so any caller must handle its absence.
 */
package app.eventrouter

import app.eventdetail.FacebookLinkThunk
import app.eventdetail.SelectionCallback
import app.eventdetail.StateFlowLaunchThunk
import app.eventtickets.CategorizedTicketTypes
import app.identity.verification.DispatchAction
import app.importfile.ImportStateAction
import app.ui.compose.ListingCallback
import app.cart.UrlCallbackAdapter as UrlCallback
import checkout.payment.EltaRioMapper
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import app.cart.UrlCallbackAdapter as LinkCallback

/**
 * Holds the callbacks of the event content.
 */
internal data class EventContentCallbacks(
    val onBack: () -> Unit,
    val onCalendarDaySelected: SelectionCallback,
    // The built router view model holds no RSVP action, so the router passes none.
    val onChangeRsvpStatus: DispatchAction?,
    val onEPTSLinkClicked: OpenEPTSLink,
    val onOpenBrowseEvents: OpenBrowseEvents,
    val onOpenEventInfo: OpenEventInfo,
    val onOpenEventType: OpenEventType,
    val onOpenEventTypeGroup: EltaRioMapper,
    val onOpenFacebookPage: FacebookLinkThunk,
    val onOpenIntercomArticle: (String) -> Unit,
    val onOpenLink: LinkCallback,
    val onOpenListing: ListingCallback,
    val onOpenTeltaRia: (ID) -> Unit,
    val onOpenEvleZa: OpenEvleZa,
    val onOpenUrl: UrlCallback,
    val onReport: StateFlowLaunchThunk,
    val onSell: () -> Unit,
    val onShare: () -> Unit,
    val onToggleEvleZa: ImportStateAction,
    val onOpenCurrencySelection: OpenCurrencySelection,
    val onOpenSettings: OpenSettings,
) {
    /**
     * Holds one chosen calendar day. Its three fields match the date, categorizedTicketTypes and
     * selectedTicketTypeIds parameters of navigateToDateListings, and the last two may be null.
     */
    data class MonthlyCalendarDaySelection(
        val date: OffsetDateTime,
        val categorizedTicketTypes: CategorizedTicketTypes?,
        val selectedTicketTypeIds: List<ID>?,
    )
}
