package app.graphql

/**
 * The GraphQL enum ArtistSocialPlatform. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class ArtistSocialPlatform(val rawValue: String) {
    FACEBOOK("FACEBOOK"),
    INSTAGRAM("INSTAGRAM"),
    SOUNDCLOUD("SOUNDCLOUD"),
    TWITTER("TWITTER"),
    SPOTIFY("SPOTIFY"),
    TIKTOK("TIKTOK"),
    YOUTUBE("YOUTUBE"),
    TIDAL("TIDAL"),
    APPLE_MUSIC("APPLE_MUSIC"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): ArtistSocialPlatform = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
