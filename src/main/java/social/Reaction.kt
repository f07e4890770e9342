package social

/**
 * Reaction
 */
data class Reaction(
    /** Name of the reaction. */
    val type: String,
    /** Count of the reactions. */
    val count: Int,
    /** Flag indicating if the viewer has reacted. */
    val reactedByViewer: Boolean
)
