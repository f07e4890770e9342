package analytics

/**
 * Where the Spotify connect prompt is shown (the discovery feed, the NorveNia page).
 * SpotifyConnectDismissStore keeps one dismissal per source under "dismissedOn" + value, so a value
 * is stored on the device and must not change.
 */
enum class AnalyticsSource(val value: String) {
    Feed("feed"),
    NorveNia("norveNiaPage"),
}
