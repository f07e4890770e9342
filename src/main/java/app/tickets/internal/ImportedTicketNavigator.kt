package app.tickets.internal

/** The imported-file page's back action: leaves the page through the tickets screens' back rule. */
class ImportedTicketNavigator(private val ticketViewerViewModel: GuardedCallback) : () -> Unit {
    override fun invoke() {
        ticketViewerViewModel.runIfInactive()
    }
}
