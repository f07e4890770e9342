package app.artist.entity

/**
 * No-op listener taking two strings
 */
class GridItemLambda : (String, String) -> Unit {

    /**
     * Ignores both arguments, so any events sent to it are dropped.
     */
    override fun invoke(first: String, second: String) {
    }
}
