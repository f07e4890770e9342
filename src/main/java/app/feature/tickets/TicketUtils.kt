package app.feature.tickets

import android.view.View
import android.view.Window
import app.graphql.OfflineTicketsSyncActionsInput
import app.graphql.TicketStoredOnClientInput
import app.storage.PayloadStorage
import apollo.fragment.OfflineTicket
import com.dallaza.android.core.model.tickets.OwnedTicket
import identify.IdentifyRequest
import io.sentry.android.replay.J_2
import java.lang.reflect.Field
import keys.IdentifyType
import tickets.sync.SyncActionTicket

// Reads the window from the root view through lazily resolved reflection handles.
fun View.findWindow(): Window? {
    val rootView = this.rootView
    // Gives null when the class handle does not resolve or the root view is not an instance of it.
    // The field is read only after that check passes.
    return if (((J_2.a_6 as Lazy<*>).value as Class<*>?)?.isInstance(rootView) == true) {
        ((J_2.b_7 as Lazy<*>).value as Field?)?.let { it.get(rootView) as Window }
    } else {
        null
    }
}

suspend fun identifyUser(identifyRequest: IdentifyRequest, payloadStorage: PayloadStorage) {
    // Only the anonymous id is kept. The user id and traits are cleared after it is written.
    val type = IdentifyType.ANONYMOUS_ID
    val value = identifyRequest.anonymousId
    payloadStorage.write(type, value)
    payloadStorage.clearType(IdentifyType.USER_ID)
    payloadStorage.clearType(IdentifyType.TRAITS)
}

fun OfflineTicket.toOfflineTicketInfo(ownedTickets: List<OwnedTicket>): SyncActionTicket {
    // The first match by id wins. With no match, the transfer hash and devices stay null.
    val offlineTicket = ownedTickets.firstOrNull { it.id == id }
    return SyncActionTicket(
        id = id,
        url = downloadUrl,
        checksum = checksum,
        transferHash = offlineTicket?.transferHash,
        devices = offlineTicket?.devices,
    )
}

fun List<OwnedTicket>.toTicketItems(): OfflineTicketsSyncActionsInput {
    return OfflineTicketsSyncActionsInput(
        ticketsStoredOnClient = this.map {
            TicketStoredOnClientInput(
                checksum = it.checksum ?: "",
                ticketId = it.id
            )
        }
    )
}
