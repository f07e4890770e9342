package app.data

/**
 * What keeps a stored ticket from being shown: the ticket's error column and a file's
 * download_error, stored by name.
 */
enum class OwnerRecord {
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
