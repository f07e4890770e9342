package tickets.sync

/**
 * Why a synced ticket can't be shown yet, or no longer belongs to its owner. It is stored locally
 * as app.data.OwnerRecord; TicketMapper maps each value to its twin and back.
 */
enum class TicketOwner {
    DownloadError,
    FatalDownloadError,
    Locked,
    PendingPersonalization,
    PendingExternalPersonalization,
    PendingSecureSwap,
    PendingAuthToken,
    NotFound,
    Resold,
}
