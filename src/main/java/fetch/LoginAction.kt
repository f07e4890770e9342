package fetch

/**
 * Why a log-in is asked for. The login screen reads it back from its "EDUCATIONAL_TYPE" extra (as a
 * Serializable) and shows the follow-an-artist header for ArtistFollow; None gives no reason.
 */
enum class LoginAction {
    None,
    ArtistFollow,
}
