package sell.flow.transferfirst

/**
 * Where the transfer-first flow stands with the seller's ticket: not transferred yet, the app
 * polling for it (and still polling after half the timeout), or transferred.
 */
enum class TicketTransferStatus {
    TicketNotTransferred,
    TicketPollingStarted,
    TicketPollingHalfTimeoutElapsed,
    TicketTransferred,
}
