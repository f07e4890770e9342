package transfer

import com.dallaza.android.feature.tickets.ticket_transfer.TicketTransferService

/**
 * What [TicketTransferService] does when its redirect request fails: the error is reported and the
 * service stops itself. Kind 0 is the only kind the service builds.
 */
class TicketTransferErrorAction(
    private val service: TicketTransferService,
    private val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        service.helper.reportException(error)
        service.stopSelf()
    }
}
