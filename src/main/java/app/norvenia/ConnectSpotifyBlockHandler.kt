package app.norvenia

// Routes a block click: the Spotify connect block has its own callback, all others pass their action on.
class ConnectSpotifyBlockHandler(
    val onConnectSpotify: () -> Any?,
    val onAction: (Any?) -> Any?,
) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        val name = first as String
        val action = second as String
        // The match is exact and case-sensitive. Only this name skips onAction, so the two
        // callbacks never both run.
        if (name == "Connect Spotify") {
            onConnectSpotify()
        } else {
            onAction(action)
        }
        return Unit
    }
}
